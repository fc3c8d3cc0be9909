/*
 * Adapts ApplicationModule.createRecordConverter to Dagger's Factory for Deserializer. Each get()
 * resolves a Gson and builds a new GsonDeserializer typed to ApplicantResult, the same type
 * GsonAdapterFactory serializes. The provider overload resolves the Gson, and the value overload
 * checks for null.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class GsonConverterFactory implements Factory<Deserializer> {
  private final ApplicationModule module;

  /**
   * Queried on every provide(), so no Gson is held between calls.
   */
  private final Provider<Gson> gsonProvider;

  public GsonConverterFactory(ApplicationModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  public static Deserializer provideConverter(ApplicationModule instance, Gson gson) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createRecordConverter(gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Deserializer provideConverter(ApplicationModule instance,
      Provider<Gson> gsonProvider) {
    // Resolves the Gson and then defers to the value overload.
    return provideConverter(instance, gsonProvider.get());
  }

  public static GsonConverterFactory createFactory(ApplicationModule module,
      Provider<Gson> gsonProvider) {
    return new GsonConverterFactory(module, gsonProvider);
  }

  @Override
  public Deserializer get() {
    return provide();
  }

  public Deserializer provide() {
    return provideConverter(module, gsonProvider);
  }

}
