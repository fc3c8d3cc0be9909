package mitt.WBank.di.factory2;

import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

/**
 * Supplies a Serializer from ServiceModule.newJsonStore. The result is a new GsonSerializer bound
 * to AccountEntity, built around the com.google.gson.Gson fetched on each get().
 */
public final class CacheRepositoryFactory implements dagger.internal.Factory<Serializer> {
  private final ServiceModule module;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  public CacheRepositoryFactory(ServiceModule module,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  public Serializer a() {
    return get();
  }

  public Serializer get() {
    return provideInstance(module, gsonProvider);
  }

  public static CacheRepositoryFactory create(ServiceModule module,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    return new CacheRepositoryFactory(module, gsonProvider);
  }

  public static Serializer provideInstance(ServiceModule instance,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    return provideCacheRepository(instance, gsonProvider.get());
  }

  /**
   * A null return is ruled out by the message passed to Preconditions.checkNotNull.
   */
  public static Serializer provideCacheRepository(ServiceModule instance,
      com.google.gson.Gson builder) {
    return dagger.internal.Preconditions.checkNotNull(instance.newJsonStore(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
