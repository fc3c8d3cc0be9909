/*
 * Resolves a Gson from its provider on every get() or a() call and passes it through
 * provideInstance to provideGsonStore. That method asks CoreModule for the Serializer and rejects
 * a null result with a NullPointerException.
 */
package mitt.WBank.di.factory;

import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

/**
 * Supplies a Serializer from CoreModule.newJsonStore, which wraps the given com.google.gson.Gson in
 * a new GsonSerializer bound to BasePayload.
 */
public final class GsonStoreFactory4 implements dagger.internal.Factory<Serializer> {
  private final CoreModule module;

  /**
   * Each Serializer built here wraps whatever Gson this provider returns at that moment. The
   * factory itself caches neither the Gson nor the Serializer.
   */
  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  public GsonStoreFactory4(CoreModule module,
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

  public static GsonStoreFactory4 create(CoreModule module,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    return new GsonStoreFactory4(module, gsonProvider);
  }

  public static Serializer provideInstance(CoreModule instance,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    return provideGsonStore(instance, gsonProvider.get());
  }

  public static Serializer provideGsonStore(CoreModule instance,
      com.google.gson.Gson gson) {
    return dagger.internal.Preconditions.checkNotNull(instance.newJsonStore(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
