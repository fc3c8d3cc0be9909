/*
 * Provides the Serializer returned by SecondaryAppModule.storeSerializer, fed with a Gson obtained
 * from the injected provider. Apart from the module method it calls, it matches the repository
 * Serializer factory step for step.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class GsonStoreFactory implements Factory<Serializer> {
    private final SecondaryAppModule module;
    private final Provider<Gson> provider;

    public GsonStoreFactory(SecondaryAppModule module, Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public Serializer get() {
        // Delegates to the static overload, so injection and direct static callers share one null
        // check.
        return provideStore(this.module, this.provider);
    }

    public static Serializer provideStore(SecondaryAppModule instance, Gson inputGson) {
        return Preconditions.checkNotNull(instance.storeSerializer(inputGson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Serializer provideStore(SecondaryAppModule instance, Provider<Gson> provider) {
        // The Gson is fetched here, once per call, before the module runs.
        return provideStore(instance, provider.get());
    }

    public static GsonStoreFactory create(SecondaryAppModule module, Provider<Gson> provider) {
        return new GsonStoreFactory(module, provider);
    }
}
