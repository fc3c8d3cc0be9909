package mitt.WBank.di.factory;

import mitt.WBank.InfrastructureLayer.serialization.contracts.Serializer;

/**
 * Supplies a Serializer from CoreModule.newJsonStore, which wraps the given com.google.gson.f_2 in
 * a new GsonSerializer bound to BasePayload.
 */
public final class GsonStoreFactory4 implements c.a.b_2<Serializer> {
  private final CoreModule module;

  private final javax.a.a_2<com.google.gson.f_2> gsonProvider;

  public GsonStoreFactory4(CoreModule module,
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

  public static GsonStoreFactory4 create(CoreModule module,
      javax.a.a_2<com.google.gson.f_2> gsonProvider) {
    return new GsonStoreFactory4(module, gsonProvider);
  }

  public static Serializer provideInstance(CoreModule instance,
      javax.a.a_2<com.google.gson.f_2> gsonProvider) {
    return provideGsonStore(instance, gsonProvider.a());
  }

  /**
   * The passed message states that a null return is not allowed.
   */
  public static Serializer provideGsonStore(CoreModule instance,
      com.google.gson.f_2 gson) {
    return c.a.d_2.a(instance.newJsonStore(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
