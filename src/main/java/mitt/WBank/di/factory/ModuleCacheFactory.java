/*
 * Provides a Deserializer from ServiceModule.newCache, which builds a GsonDeserializer for
 * ClassificationsResponse. The Gson inside it comes from the injected provider. get() resolves the
 * Gson, calls the module and rejects null.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class ModuleCacheFactory implements Factory<Deserializer> {
    private final ServiceModule module;
    private final Provider<Gson> provider;

    public ModuleCacheFactory(ServiceModule module, Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public Deserializer get() {
        return provideCache(this.module, this.provider);
    }

    public static Deserializer provideCache(ServiceModule instance, Gson inputGson) {
        // Each call yields a new GsonDeserializer, since newCache constructs one every time; the
        // Gson inside it is whatever the provider returned.
        return Preconditions.checkNotNull(instance.newCache(inputGson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Deserializer provideCache(ServiceModule instance, Provider<Gson> provider) {
        return provideCache(instance, provider.get());
    }

    public static ModuleCacheFactory create(ServiceModule module, Provider<Gson> provider) {
        return new ModuleCacheFactory(module, provider);
    }
}
