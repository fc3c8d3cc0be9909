/*
 * Supplies a Deserializer by passing the Gson from its provider to AppModule3.createDeserializer;
 * get() goes through provideListAdapterFromProvider, which resolves the Gson, then on to
 * provideListAdapter.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class GsonListAdapterFactory implements Factory<Deserializer> {
  private final AppModule3 module;

  private final Provider<Gson> gsonProvider;

  public GsonListAdapterFactory(AppModule3 module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Deserializer get() {
    return provideListAdapterFromProvider(module, gsonProvider);
  }

  public static GsonListAdapterFactory create(AppModule3 module, Provider<Gson> gsonProvider) {
    return new GsonListAdapterFactory(module, gsonProvider);
  }

  public static Deserializer provideListAdapterFromProvider(AppModule3 instance,
      Provider<Gson> gsonProvider) {
    // One Gson lookup happens per call, so reuse of that instance depends on the provider given to
    // create.
    return provideListAdapter(instance, gsonProvider.get());
  }

  public static Deserializer provideListAdapter(AppModule3 instance, Gson gson) {
    // Rejects a null module result by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createDeserializer(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
