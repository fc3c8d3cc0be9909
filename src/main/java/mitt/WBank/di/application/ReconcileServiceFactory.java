/*
 * Supplies OtpPresenter instances by reading a DelayedRetrier from its provider and passing it to
 * ServiceModule.provideValidator. get and provide route through the static provideFromProviders,
 * which resolves the retrier once per call, and then through provideChecked, which calls the
 * module and rejects a null result.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.activation.OtpPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class ReconcileServiceFactory implements Factory<OtpPresenter> {
  private final ServiceModule module;

  private final Provider<DelayedRetrier> infraProvider;

  public ReconcileServiceFactory(ServiceModule module, Provider<DelayedRetrier> infraProvider) {
    this.module = module;
    this.infraProvider = infraProvider;
  }

  @Override
  public OtpPresenter get() {
    return provide();
  }

  public OtpPresenter provide() {
    return provideFromProviders(module, infraProvider);
  }

  public static ReconcileServiceFactory create(ServiceModule module, Provider<DelayedRetrier> infraProvider) {
    return new ReconcileServiceFactory(module, infraProvider);
  }

  /**
   * If provideValidator returns null, checkNotNull throws NullPointerException with this message
   * instead of handing null to the injection site.
   */
  public static OtpPresenter provideChecked(ServiceModule module, DelayedRetrier infra) {
    return Preconditions.checkNotNull(module.provideValidator(infra), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OtpPresenter provideFromProviders(ServiceModule module, Provider<DelayedRetrier> infraProvider) {
    return provideChecked(module, infraProvider.get());
  }
}
