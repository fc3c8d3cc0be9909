/*
 * Adapts DataModule.createDataAdapter to Dagger's Factory for Serializer. Each get() pulls a Gson
 * from the provider and builds a new GsonSerializer typed to AccountEntity. Unlike the other
 * factories, its static constructor method is named create.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class DataAdapterFactory implements Factory<Serializer> {
  private final DataModule module;

  /**
   * Resolved on each provide() call, so the Gson that gets used depends on this provider's scope.
   */
  private final Provider<Gson> gsonProvider;

  public DataAdapterFactory(DataModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  public static Serializer provideDataAdapter(DataModule instance,
      Provider<Gson> gsonProvider) {
    return provideDataAdapter(instance, gsonProvider.get());
  }

  public static Serializer provideDataAdapter(DataModule instance, Gson gson) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.createDataAdapter(gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataAdapterFactory create(DataModule module,
      Provider<Gson> gsonProvider) {
    return new DataAdapterFactory(module, gsonProvider);
  }

  @Override
  public Serializer get() {
    return provide();
  }

  public Serializer provide() {
    // Routes through the provider overload, which resolves the Gson first.
    return provideDataAdapter(module, gsonProvider);
  }

}
