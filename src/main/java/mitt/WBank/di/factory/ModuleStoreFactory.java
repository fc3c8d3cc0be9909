/*
 * Supplies a Serializer by passing a Gson from gsonProvider to LayerBindings.createAuditAdapter
 * and rejecting a null result. Every path takes the Gson at call time and ends in
 * provideModuleStore, so the factory holds only the module and the provider.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class ModuleStoreFactory implements Factory<Serializer> {
  private final LayerBindings module;

  private final Provider<Gson> gsonProvider;

  public ModuleStoreFactory(LayerBindings module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Serializer get() {
    return provideModuleStore(module, gsonProvider.get());
  }

  public static ModuleStoreFactory create(LayerBindings module, Provider<Gson> gsonProvider) {
    return new ModuleStoreFactory(module, gsonProvider);
  }

  public static Serializer provideModuleStoreFromProvider(LayerBindings instance, Provider<Gson> gsonProvider) {
    return provideModuleStore(instance, gsonProvider.get());
  }

  /**
   * What createAuditAdapter builds from the Gson is decided in LayerBindings; this method adds
   * only the null check.
   */
  public static Serializer provideModuleStore(LayerBindings instance, Gson gson) {
    return Preconditions.checkNotNull(instance.createAuditAdapter(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
