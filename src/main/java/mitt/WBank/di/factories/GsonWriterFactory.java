/*
 * Supplies a Deserializer through ServiceModule.provideWriter, handing it a Gson fetched from the
 * provider. The create method and the constructor only store references. Each get() resolves Gson
 * and builds through the module again.
 */
package mitt.WBank.di.factories;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class GsonWriterFactory implements Factory<Deserializer> {
  private final ServiceModule module;

  private final Provider<Gson> gsonProvider;

  public GsonWriterFactory(ServiceModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Deserializer get() {
    return provideWriter(module, gsonProvider);
  }

  public static GsonWriterFactory create(ServiceModule module, Provider<Gson> gsonProvider) {
    return new GsonWriterFactory(module, gsonProvider);
  }

  public static Deserializer provideWriter(ServiceModule module, Provider<Gson> gsonProvider) {
    return provideWriter(module, gsonProvider.get());
  }

  /**
   * Two overloads share this name. This one takes a ready Gson and does the null check, while the
   * Provider overload only resolves Gson and delegates here.
   */
  public static Deserializer provideWriter(ServiceModule module, Gson gson) {
    return Preconditions.checkNotNull(module.provideWriter(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
