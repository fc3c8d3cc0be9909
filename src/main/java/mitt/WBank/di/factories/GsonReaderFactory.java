/*
 * Supplies a Serializer from ServiceModule.provideReader, using a Gson drawn from the provider.
 * Nothing is resolved at construction. Each get() fetches Gson and calls the module anew, so
 * results are not shared between calls.
 */
package mitt.WBank.di.factories;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class GsonReaderFactory implements Factory<Serializer> {
  private final ServiceModule module;

  private final Provider<Gson> gsonProvider;

  public GsonReaderFactory(ServiceModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Serializer get() {
    return provideReader(module, gsonProvider);
  }

  public static GsonReaderFactory create(ServiceModule module, Provider<Gson> gsonProvider) {
    return new GsonReaderFactory(module, gsonProvider);
  }

  /**
   * Fetches Gson here so that the Gson overload below stays usable by callers that already hold an
   * instance.
   */
  public static Serializer provideReader(ServiceModule module, Provider<Gson> gsonProvider) {
    return provideReader(module, gsonProvider.get());
  }

  public static Serializer provideReader(ServiceModule module, Gson gson) {
    return Preconditions.checkNotNull(module.provideReader(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
