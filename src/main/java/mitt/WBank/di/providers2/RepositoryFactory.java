/*
 * Assembles a SignInEntry by resolving three providers, a DelayedRetrier, a FormValidator and a
 * Context, and handing the results to RepositoryModule, which builds a SessionPresenter. The
 * FormValidator provider can be a HelperFactory, which uses the same module type, so a single get
 * here may also build a new validator. A null result is turned into an exception.
 */
package mitt.WBank.di.providers2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.startup.session.SignInEntry;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class RepositoryFactory implements Factory<SignInEntry> {
  private final RepositoryModule module;

  private final Provider<DelayedRetrier> appEnvironmentProvider;

  private final Provider<FormValidator> contextHelperProvider;

  private final Provider<Context> contextProvider;

  public RepositoryFactory(RepositoryModule module, Provider<DelayedRetrier> appEnvironmentProvider,
      Provider<FormValidator> contextHelperProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.contextHelperProvider = contextHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignInEntry get() {
    return provideRepositoryService(module, appEnvironmentProvider, contextHelperProvider, contextProvider);
  }

  public static RepositoryFactory create(RepositoryModule module,
      Provider<DelayedRetrier> appEnvironmentProvider, Provider<FormValidator> contextHelperProvider,
      Provider<Context> contextProvider) {
    return new RepositoryFactory(module, appEnvironmentProvider, contextHelperProvider, contextProvider);
  }

  public static SignInEntry provideRepositoryService(RepositoryModule instance,
      Provider<DelayedRetrier> appEnvironmentProvider, Provider<FormValidator> contextHelperProvider,
      Provider<Context> contextProvider) {
    // Java evaluates arguments left to right, so the retrier is obtained first, then the
    // validator, then the Context; a provider that throws aborts the build before the module is
    // called.
    return proxyProvideRepositoryService(instance, appEnvironmentProvider.get(), contextHelperProvider.get(), contextProvider.get());
  }

  public static SignInEntry proxyProvideRepositoryService(RepositoryModule instance,
      DelayedRetrier appEnvironment, FormValidator contextHelper, Context context) {
    // The message states the rule being broken, so an injection failure points straight at this
    // provider.
    return Preconditions.checkNotNull(instance.provideRepositoryService(appEnvironment, contextHelper, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
