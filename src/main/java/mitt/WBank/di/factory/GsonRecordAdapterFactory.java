/*
 * Supplies a Serializer through AppModule3.createSerializer, passing the Gson taken from its
 * provider; get() chains through provideRecordAdapterFromProvider to provideRecordAdapter.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class GsonRecordAdapterFactory implements Factory<Serializer> {
  private final AppModule3 module;

  private final Provider<Gson> gsonProvider;

  public GsonRecordAdapterFactory(AppModule3 module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Serializer get() {
    return provideRecordAdapterFromProvider(module, gsonProvider);
  }

  public static GsonRecordAdapterFactory create(AppModule3 module, Provider<Gson> gsonProvider) {
    return new GsonRecordAdapterFactory(module, gsonProvider);
  }

  public static Serializer provideRecordAdapterFromProvider(AppModule3 instance,
      Provider<Gson> gsonProvider) {
    // The Gson is looked up on each call, so sharing depends on the provider given to create.
    return provideRecordAdapter(instance, gsonProvider.get());
  }

  public static Serializer provideRecordAdapter(AppModule3 instance, Gson gson) {
    // A null serializer from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.createSerializer(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
