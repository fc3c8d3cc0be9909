/*
 * Supplies a Serializer by pulling a Gson from gsonProvider and passing it to
 * InfrastructureModule.newStore, which builds a new GsonSerializer bound to ApplicationSettings.
 * get() and the static FromProvider helper both end in provideInfrastructureStore, which rejects a
 * null result with NullPointerException.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class InfrastructureStoreFactory implements Factory<Serializer> {
  private final InfrastructureModule module;

  private final Provider<Gson> gsonProvider;

  public InfrastructureStoreFactory(InfrastructureModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Serializer get() {
    // Makes one provider call per get(); a new serializer results even if the provider returns the
    // same Gson.
    return provideInfrastructureStore(module, gsonProvider.get());
  }

  public static InfrastructureStoreFactory create(InfrastructureModule module, Provider<Gson> gsonProvider) {
    return new InfrastructureStoreFactory(module, gsonProvider);
  }

  public static Serializer provideInfrastructureStoreFromProvider(InfrastructureModule instance, Provider<Gson> gsonProvider) {
    return provideInfrastructureStore(instance, gsonProvider.get());
  }

  public static Serializer provideInfrastructureStore(InfrastructureModule instance, Gson gson) {
    return Preconditions.checkNotNull(instance.newStore(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
