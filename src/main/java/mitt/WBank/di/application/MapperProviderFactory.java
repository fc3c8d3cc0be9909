/*
 * Supplies RequestsPresenter objects from MapperModule.provideMapper, which wraps a DelayedRetrier
 * in a LocalRequestsPresenter. get() fetches the retriever from its Provider each time, so no
 * presenter is reused. The null check on the module's result turns a null binding into a
 * NullPointerException at lookup.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.requests.RequestsPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class MapperProviderFactory implements Factory<RequestsPresenter> {
  private final MapperModule module;

  private final Provider<DelayedRetrier> providerProvider;

  public MapperProviderFactory(MapperModule module, Provider<DelayedRetrier> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public RequestsPresenter get() {
    return proxyProvideMapper(module, providerProvider);
  }

  public static RequestsPresenter proxyProvideMapper(MapperModule instance,
      Provider<DelayedRetrier> providerProvider) {
    return proxyProvideMapper(instance, providerProvider.get());
  }

  public static RequestsPresenter proxyProvideMapper(MapperModule instance,
      DelayedRetrier accessor) {
    return Preconditions.checkNotNull(instance.provideMapper(accessor), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; the module and Provider are only stored, and are first used
   * in get().
   */
  public static MapperProviderFactory create(MapperModule module,
      Provider<DelayedRetrier> providerProvider) {
    return new MapperProviderFactory(module, providerProvider);
  }
}
