/*
 * Produces the Deserializer that SecondaryAppModule.cacheDeserializer builds around a Gson taken
 * from the injected provider. Each get() fetches the Gson and hands it to the module. If the
 * module returns null, it fails with a NullPointerException.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class GsonCacheFactory implements Factory<Deserializer> {
    private final SecondaryAppModule module;
    private final Provider<Gson> provider;

    public GsonCacheFactory(SecondaryAppModule module, Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public Deserializer get() {
        return provideCache(this.module, this.provider);
    }

    public static Deserializer provideCache(SecondaryAppModule instance, Gson inputGson) {
        // A null from the module becomes a NullPointerException with this message rather than
        // reaching callers.
        return Preconditions.checkNotNull(instance.cacheDeserializer(inputGson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Deserializer provideCache(SecondaryAppModule instance, Provider<Gson> provider) {
        // The Gson is resolved first, so the module gets a concrete instance rather than the
        // provider, and the provider is consulted again on every call.
        return provideCache(instance, provider.get());
    }

    public static GsonCacheFactory create(SecondaryAppModule module, Provider<Gson> provider) {
        return new GsonCacheFactory(module, provider);
    }
}
