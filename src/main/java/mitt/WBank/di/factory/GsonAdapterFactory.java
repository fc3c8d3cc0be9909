/*
 * Adapts ApplicationModule.createRecordAdapter to Dagger's Factory for Serializer. Each get()
 * resolves a Gson and builds a new GsonSerializer typed to ApplicantResult. The provider overload
 * resolves the Gson, and the value overload checks for null.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class GsonAdapterFactory implements Factory<Serializer> {
  private final ApplicationModule module;

  /**
   * Resolved on each call; which Gson instance is used depends on this provider.
   */
  private final Provider<Gson> gsonProvider;

  public GsonAdapterFactory(ApplicationModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  public static Serializer provideAdapter(ApplicationModule instance, Gson gson) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createRecordAdapter(gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Serializer provideAdapter(ApplicationModule instance,
      Provider<Gson> gsonProvider) {
    // Resolves the Gson once and passes it to the value overload.
    return provideAdapter(instance, gsonProvider.get());
  }

  public static GsonAdapterFactory createFactory(ApplicationModule module,
      Provider<Gson> gsonProvider) {
    return new GsonAdapterFactory(module, gsonProvider);
  }

  @Override
  public Serializer get() {
    return provide();
  }

  public Serializer provide() {
    return provideAdapter(module, gsonProvider);
  }

}
