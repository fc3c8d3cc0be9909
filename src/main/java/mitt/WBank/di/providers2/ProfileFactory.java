/*
 * Builds a PackageListBinder on each get call by fetching a DelayedRetrier from its provider,
 * passing it to ProfileModule, and rejecting a null result. Nothing is cached, so repeated calls
 * yield separate objects from the shown module.
 */
package mitt.WBank.di.providers2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.packagelist.PackageListBinder;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class ProfileFactory implements Factory<PackageListBinder> {
  private final ProfileModule module;

  private final Provider<DelayedRetrier> appEnvironmentProvider;

  public ProfileFactory(ProfileModule module, Provider<DelayedRetrier> appEnvironmentProvider) {
    this.module = module;
    this.appEnvironmentProvider = appEnvironmentProvider;
  }

  @Override
  public PackageListBinder get() {
    return provideProfileService(module, appEnvironmentProvider);
  }

  public static ProfileFactory create(ProfileModule module,
      Provider<DelayedRetrier> appEnvironmentProvider) {
    return new ProfileFactory(module, appEnvironmentProvider);
  }

  public static PackageListBinder provideProfileService(ProfileModule instance,
      Provider<DelayedRetrier> appEnvironmentProvider) {
    // The static path lets callers supply a module and a provider directly; the provider is
    // resolved before the module is invoked.
    return proxyProvideProfileService(instance, appEnvironmentProvider.get());
  }

  public static PackageListBinder proxyProvideProfileService(ProfileModule instance,
      DelayedRetrier appEnvironment) {
    return Preconditions.checkNotNull(instance.provideProfileService(appEnvironment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
