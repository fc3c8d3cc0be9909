/*
 * Supplies MessageDetailPresenter instances from ReportModule.provideService, which needs a
 * DelayedRetrier and an Android Context. Both providers are stored as fields and read again on
 * every get, and the module constructs a new presenter each time, so repeated calls return
 * distinct objects. get delegates through provide to the static provideFromProviders, which
 * resolves both dependencies, and then to provideChecked, which calls the module and rejects null.
 */
package mitt.WBank.di.application;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.messages.detail.MessageDetailPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class ReportServiceFactory implements Factory<MessageDetailPresenter> {
  private final ReportModule module;

  private final Provider<DelayedRetrier> infraProvider;

  private final Provider<Context> contextProvider;

  public ReportServiceFactory(ReportModule module, Provider<DelayedRetrier> infraProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.infraProvider = infraProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageDetailPresenter get() {
    return provide();
  }

  public MessageDetailPresenter provide() {
    return provideFromProviders(module, infraProvider, contextProvider);
  }

  public static ReportServiceFactory create(ReportModule module, Provider<DelayedRetrier> infraProvider, Provider<Context> contextProvider) {
    return new ReportServiceFactory(module, infraProvider, contextProvider);
  }

  public static MessageDetailPresenter provideChecked(ReportModule module, DelayedRetrier infra, Context context) {
    return Preconditions.checkNotNull(module.provideService(infra, context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageDetailPresenter provideFromProviders(ReportModule module, Provider<DelayedRetrier> infraProvider, Provider<Context> contextProvider) {
    // The retrier provider is read before the Context provider, following Java's left-to-right
    // argument evaluation.
    return provideChecked(module, infraProvider.get(), contextProvider.get());
  }
}
