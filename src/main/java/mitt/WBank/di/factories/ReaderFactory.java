/*
 * Supplies a Serializer through ServiceModule2.provideWriter, which builds a GsonSerializer bound
 * to AccountEntity around a Gson from the provider. Each get() resolves Gson and creates a new
 * serializer.
 */
package mitt.WBank.di.factories;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class ReaderFactory implements Factory<Serializer> {
  private final ServiceModule2 module;

  private final Provider<Gson> gsonProvider;

  public ReaderFactory(ServiceModule2 module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Serializer get() {
    // Routes through the Provider overload, so Gson is fetched once per request and then passed to
    // the module.
    return provideWriter(module, gsonProvider);
  }

  public static ReaderFactory create(ServiceModule2 module, Provider<Gson> gsonProvider) {
    return new ReaderFactory(module, gsonProvider);
  }

  public static Serializer provideWriter(ServiceModule2 module, Provider<Gson> gsonProvider) {
    return provideWriter(module, gsonProvider.get());
  }

  public static Serializer provideWriter(ServiceModule2 module, Gson gson) {
    return Preconditions.checkNotNull(module.provideWriter(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
