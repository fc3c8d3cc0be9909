/*
 * Supplies a Deserializer by passing a Gson from gsonProvider to
 * ExtensionModule.provideJsonRepositoryG and checking the result for null. Every path fetches the
 * Gson at call time, not at construction, so building this factory does not touch the provider.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class GsonCacheFactory2 implements Factory<Deserializer> {
  private final ExtensionModule module;

  private final Provider<Gson> gsonProvider;

  public GsonCacheFactory2(ExtensionModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Deserializer get() {
    return provideGsonCache(module, gsonProvider.get());
  }

  public static GsonCacheFactory2 create(ExtensionModule module, Provider<Gson> gsonProvider) {
    return new GsonCacheFactory2(module, gsonProvider);
  }

  public static Deserializer provideGsonCacheFromProvider(ExtensionModule instance, Provider<Gson> gsonProvider) {
    return provideGsonCache(instance, gsonProvider.get());
  }

  /**
   * The type this Deserializer reads is fixed inside provideJsonRepositoryG; this method only
   * forwards the Gson and checks the result.
   */
  public static Deserializer provideGsonCache(ExtensionModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.provideJsonRepositoryG(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
