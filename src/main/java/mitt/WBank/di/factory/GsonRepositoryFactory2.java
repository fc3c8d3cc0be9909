/*
 * Supplies a Deserializer built by ClientModule.provideCacheStore from a Gson taken out of the
 * injected provider. Both get() and a() delegate to provideInstance, which resolves the Gson anew
 * on each call. It then passes the Gson to provideGsonRepository for the checked module call.
 */
package mitt.WBank.di.factory;

import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class GsonRepositoryFactory2 implements dagger.internal.Factory<Deserializer> {
  private final ClientModule module;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  public GsonRepositoryFactory2(ClientModule module,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  public Deserializer a() {
    return get();
  }

  public Deserializer get() {
    return provideInstance(module, gsonProvider);
  }

  public static GsonRepositoryFactory2 create(ClientModule module,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    return new GsonRepositoryFactory2(module, gsonProvider);
  }

  public static Deserializer provideInstance(ClientModule instance,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    return provideGsonRepository(instance, gsonProvider.get());
  }

  /**
   * The message given to Preconditions.checkNotNull states that provideCacheStore must not return
   * null.
   */
  public static Deserializer provideGsonRepository(ClientModule instance,
      com.google.gson.Gson gson) {
    // If provideCacheStore returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message instead of handing null to the caller.
    return dagger.internal.Preconditions.checkNotNull(instance.provideCacheStore(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
