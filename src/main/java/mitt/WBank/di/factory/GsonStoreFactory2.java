/*
 * Supplies a Serializer by passing a Gson from gsonProvider to
 * ExtensionModule.provideJsonRepositoryH and rejecting a null result. It mirrors
 * GsonCacheFactory2, which calls provideJsonRepositoryG on the same module type for the
 * Deserializer side.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class GsonStoreFactory2 implements Factory<Serializer> {
  private final ExtensionModule module;

  private final Provider<Gson> gsonProvider;

  public GsonStoreFactory2(ExtensionModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Serializer get() {
    // The Gson is taken from the provider on each get(), so whether the serializer and
    // deserializer share one Gson depends on how gsonProvider is scoped.
    return provideGsonStore(module, gsonProvider.get());
  }

  public static GsonStoreFactory2 create(ExtensionModule module, Provider<Gson> gsonProvider) {
    return new GsonStoreFactory2(module, gsonProvider);
  }

  public static Serializer provideGsonStoreFromProvider(ExtensionModule instance, Provider<Gson> gsonProvider) {
    return provideGsonStore(instance, gsonProvider.get());
  }

  public static Serializer provideGsonStore(ExtensionModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.provideJsonRepositoryH(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
