package mitt.WBank.di.factory2;

import mitt.WBank.InfrastructureLayer.serialization.contracts.Serializer;

/**
 * Supplies a Serializer from ServiceModule.newJsonStore. The result is a new GsonSerializer bound
 * to AccountEntity, built around the com.google.gson.f_2 fetched on each get().
 */
public final class CacheRepositoryFactory implements c.a.b_2<Serializer> {
  private final ServiceModule module;

  private final javax.a.a_2<com.google.gson.f_2> gsonProvider;

  public CacheRepositoryFactory(ServiceModule module,
      javax.a.a_2<com.google.gson.f_2> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override 
  public Serializer a() {
    return get();
  }

  public Serializer get() {
    return provideInstance(module, gsonProvider);
  }

  public static CacheRepositoryFactory create(ServiceModule module,
      javax.a.a_2<com.google.gson.f_2> gsonProvider) {
    return new CacheRepositoryFactory(module, gsonProvider);
  }

  public static Serializer provideInstance(ServiceModule instance,
      javax.a.a_2<com.google.gson.f_2> gsonProvider) {
    return provideCacheRepository(instance, gsonProvider.a());
  }

  /**
   * A null return is ruled out by the message passed to c.a.d_2.a.
   */
  public static Serializer provideCacheRepository(ServiceModule instance,
      com.google.gson.f_2 builder) {
    return c.a.d_2.a(instance.newJsonStore(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
