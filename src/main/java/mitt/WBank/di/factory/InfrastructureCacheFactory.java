/*
 * Resolves a Deserializer through InfrastructureModule.newCacheStore. get(), the static
 * FromProvider helper and provideInfrastructureCache form one path that ends in a null check. It
 * pairs with InfrastructureStoreFactory, which calls newStore on an InfrastructureModule with a
 * Gson provider of the same shape.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

/**
 * Supplies the MethodOfReceiptResponse Deserializer from InfrastructureModule.newCacheStore. The
 * Gson comes from gsonProvider on every get(), and a new GsonDeserializer is built each time.
 */
public final class InfrastructureCacheFactory implements Factory<Deserializer> {
  private final InfrastructureModule module;

  private final Provider<Gson> gsonProvider;

  public InfrastructureCacheFactory(InfrastructureModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Deserializer get() {
    return provideInfrastructureCache(module, gsonProvider.get());
  }

  public static InfrastructureCacheFactory create(InfrastructureModule module, Provider<Gson> gsonProvider) {
    return new InfrastructureCacheFactory(module, gsonProvider);
  }

  /**
   * For callers that have a module and a Provider but no factory; the Gson is fetched here, once.
   */
  public static Deserializer provideInfrastructureCacheFromProvider(InfrastructureModule instance, Provider<Gson> gsonProvider) {
    return provideInfrastructureCache(instance, gsonProvider.get());
  }

  public static Deserializer provideInfrastructureCache(InfrastructureModule instance, Gson gson) {
    // A null from newCacheStore throws NullPointerException with this message. The shown
    // newCacheStore always constructs a deserializer, so this check does not fire.
    return Preconditions.checkNotNull(instance.newCacheStore(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
