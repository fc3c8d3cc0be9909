/*
 * Adapts TypeAccountsModule.provideOtpPresenter to a Factory. Each get() passes the retrier from
 * the provider to the module, which returns a new ReactivationPresenter typed as OtpPresenter.
 */
package mitt.WBank.di.modules.app.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.activation.OtpPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

/**
 * Supplies the OtpPresenter of TypeAccountsModule.provideOtpPresenter. The DelayedRetrier is read from its
 * provider on every get(), and nothing is cached here.
 */
public final class OtpPresenterFactory implements Factory<OtpPresenter> {
  private final TypeAccountsModule module;

  /**
   * Asked once per get(). Whether OTP presenters share a retrier depends only on what this
   * provider returns.
   */
  private final Provider<DelayedRetrier> retrierProvider;

  public OtpPresenterFactory(TypeAccountsModule module, Provider<DelayedRetrier> retrierProvider) {
    this.module = module;
    this.retrierProvider = retrierProvider;
  }

  @Override
  public OtpPresenter get() {
    return provideInstance(module, retrierProvider);
  }

  public static OtpPresenter provideInstance(TypeAccountsModule module, Provider<DelayedRetrier> retrierProvider) {
    // Every call builds a new presenter, because neither this class nor the module keeps one.
    return proxyProvideOtpPresenter(module, retrierProvider.get());
  }

  public static OtpPresenterFactory create(TypeAccountsModule module, Provider<DelayedRetrier> retrierProvider) {
    return new OtpPresenterFactory(module, retrierProvider);
  }

  public static OtpPresenter proxyProvideOtpPresenter(TypeAccountsModule instance, DelayedRetrier retrier) {
    // This method is public and static, so callers outside this package can reach the module
    // method, which is package-private. A null result fails with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.provideOtpPresenter(retrier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
