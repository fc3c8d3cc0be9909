/*
 * Supplies SessionPresenter objects by asking ReportModule.provideReport, which wraps the
 * DelayedRetrier taken from the Provider in a ResultPresenter. Nothing is cached here: each get()
 * queries the Provider again and returns the fresh object the module builds.
 */
package mitt.WBank.di.accounts2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.login.session.SessionPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class ReportProviderFactory implements Factory<SessionPresenter> {
  private final ReportModule module;

  private final Provider<DelayedRetrier> providerProvider;

  public ReportProviderFactory(ReportModule module, Provider<DelayedRetrier> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public SessionPresenter get() {
    return proxyProvideReport(module, providerProvider);
  }

  public static SessionPresenter proxyProvideReport(ReportModule instance,
      Provider<DelayedRetrier> providerProvider) {
    return proxyProvideReport(instance, providerProvider.get());
  }

  public static SessionPresenter proxyProvideReport(ReportModule instance,
      DelayedRetrier accessor) {
    // Fails fast with NullPointerException if the module ever yields null.
    return Preconditions.checkNotNull(instance.provideReport(accessor), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the public constructor; the arguments are only stored in the new factory.
   */
  public static ReportProviderFactory create(ReportModule module,
      Provider<DelayedRetrier> providerProvider) {
    return new ReportProviderFactory(module, providerProvider);
  }
}
