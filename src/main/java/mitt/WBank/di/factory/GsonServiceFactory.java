/*
 * Adapts CoreModule.createDeserializer to Dagger's Factory for Deserializer. Each get() pulls a
 * Gson from the provider and returns whatever the module builds from it, after a null check.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class GsonServiceFactory implements Factory<Deserializer> {
  private final CoreModule module;

  /**
   * Read on every provide(); the factory keeps no Gson between calls.
   */
  private final Provider<Gson> gsonProvider;

  public GsonServiceFactory(CoreModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  public static Deserializer provideService(CoreModule instance, Gson gson) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.createDeserializer(gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Deserializer provideService(CoreModule instance, Provider<Gson> gsonProvider) {
    // Resolves the Gson and passes it to the value overload above.
    return provideService(instance, gsonProvider.get());
  }

  public static GsonServiceFactory createFactory(CoreModule module, Provider<Gson> gsonProvider) {
    return new GsonServiceFactory(module, gsonProvider);
  }

  @Override
  public Deserializer get() {
    return provide();
  }

  public Deserializer provide() {
    return provideService(module, gsonProvider);
  }

}
