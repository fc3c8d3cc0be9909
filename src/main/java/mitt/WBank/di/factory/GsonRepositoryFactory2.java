package mitt.WBank.di.factory;

import mitt.WBank.InfrastructureLayer.serialization.contracts.Deserializer;

/**
 * Supplies a Deserializer from ClientModule.provideCacheStore. gsonProvider is queried once per
 * get(), and its result is never stored.
 */
public final class GsonRepositoryFactory2 implements c.a.b_2<Deserializer> {
  private final ClientModule module;

  private final javax.a.a_2<com.google.gson.f_2> gsonProvider;

  public GsonRepositoryFactory2(ClientModule module,
      javax.a.a_2<com.google.gson.f_2> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override 
  public Deserializer a() {
    return get();
  }

  public Deserializer get() {
    return provideInstance(module, gsonProvider);
  }

  public static GsonRepositoryFactory2 create(ClientModule module,
      javax.a.a_2<com.google.gson.f_2> gsonProvider) {
    return new GsonRepositoryFactory2(module, gsonProvider);
  }

  public static Deserializer provideInstance(ClientModule instance,
      javax.a.a_2<com.google.gson.f_2> gsonProvider) {
    return provideGsonRepository(instance, gsonProvider.a());
  }

  /**
   * The message given to c.a.d_2.a states that provideCacheStore must not return null.
   */
  public static Deserializer provideGsonRepository(ClientModule instance,
      com.google.gson.f_2 gson) {
    return c.a.d_2.a(instance.provideCacheStore(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
