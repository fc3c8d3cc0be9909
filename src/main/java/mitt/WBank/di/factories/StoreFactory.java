/*
 * Supplies a Serializer through ServiceModule2.provideReader, which wraps a Gson from the provider
 * in a GsonSerializer bound to PaymentRequest. Each get() resolves Gson and makes a new
 * serializer.
 */
package mitt.WBank.di.factories;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class StoreFactory implements Factory<Serializer> {
  private final ServiceModule2 module;

  private final Provider<Gson> gsonProvider;

  public StoreFactory(ServiceModule2 module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Serializer get() {
    return provideReader(module, gsonProvider);
  }

  public static StoreFactory create(ServiceModule2 module, Provider<Gson> gsonProvider) {
    return new StoreFactory(module, gsonProvider);
  }

  public static Serializer provideReader(ServiceModule2 module, Provider<Gson> gsonProvider) {
    return provideReader(module, gsonProvider.get());
  }

  public static Serializer provideReader(ServiceModule2 module, Gson gson) {
    // Throws a NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(module.provideReader(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
