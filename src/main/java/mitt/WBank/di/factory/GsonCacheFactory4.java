package mitt.WBank.di.factory;

import mitt.WBank.InfrastructureLayer.serialization.contracts.Serializer;

/**
 * Supplies a Serializer from ClientModule.provideCache. gsonProvider is asked for its input again
 * on every get() and is never stored.
 */
public final class GsonCacheFactory4 implements c.a.b_2<Serializer> {
  private final ClientModule module;

  private final javax.a.a_2<com.google.gson.f_2> gsonProvider;

  public GsonCacheFactory4(ClientModule module,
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

  public static GsonCacheFactory4 create(ClientModule module,
      javax.a.a_2<com.google.gson.f_2> gsonProvider) {
    return new GsonCacheFactory4(module, gsonProvider);
  }

  public static Serializer provideInstance(ClientModule instance,
      javax.a.a_2<com.google.gson.f_2> gsonProvider) {
    return provideGsonCache(instance, gsonProvider.a());
  }

  /**
   * The message given to c.a.d_2.a states that provideCache must not return null.
   */
  public static Serializer provideGsonCache(ClientModule instance,
      com.google.gson.f_2 gson) {
    return c.a.d_2.a(instance.provideCache(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
