/*
 * Adapts DataModule.createDataConverter to Dagger's Factory for Deserializer. Each get() pulls a
 * Gson from the provider and builds a new GsonDeserializer typed to TransferRecord. As in
 * DataAdapterFactory, the static constructor method is named create.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class DataConverterFactory implements Factory<Deserializer> {
  private final DataModule module;

  /**
   * Queried on every provide(); this factory holds no Gson of its own.
   */
  private final Provider<Gson> gsonProvider;

  public DataConverterFactory(DataModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  public static Deserializer provideDataConverter(DataModule instance, Gson gson) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.createDataConverter(gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Deserializer provideDataConverter(DataModule instance,
      Provider<Gson> gsonProvider) {
    // Resolves the Gson and then defers to the value overload, which performs the null check.
    return provideDataConverter(instance, gsonProvider.get());
  }

  public static DataConverterFactory create(DataModule module,
      Provider<Gson> gsonProvider) {
    return new DataConverterFactory(module, gsonProvider);
  }

  @Override
  public Deserializer get() {
    return provide();
  }

  public Deserializer provide() {
    return provideDataConverter(module, gsonProvider);
  }

}
