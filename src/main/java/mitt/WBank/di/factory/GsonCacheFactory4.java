/*
 * Supplies a Serializer by taking a Gson from its provider and handing it to
 * ClientModule.provideCache. Both get() and a() delegate to provideInstance, which resolves the
 * Gson on each call before the checked call into the module. A null result surfaces as a
 * NullPointerException carrying the passed message.
 */
package mitt.WBank.di.factory;

import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class GsonCacheFactory4 implements dagger.internal.Factory<Serializer> {
  private final ClientModule module;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  public GsonCacheFactory4(ClientModule module,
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

  public static GsonCacheFactory4 create(ClientModule module,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    return new GsonCacheFactory4(module, gsonProvider);
  }

  public static Serializer provideInstance(ClientModule instance,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    // The Gson is fetched on each call, and whether it is the same object each time depends only
    // on the provider passed to create.
    return provideGsonCache(instance, gsonProvider.get());
  }

  /**
   * The message given to Preconditions.checkNotNull states that provideCache must not return null.
   */
  public static Serializer provideGsonCache(ClientModule instance,
      com.google.gson.Gson gson) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideCache(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
