/*
 * Supplies a Serializer by passing a Gson from the injected provider into
 * SecondaryAppModule.repositorySerializer. get() resolves the Gson and calls the module. A null
 * result becomes a NullPointerException.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class GsonRepositoryFactory implements Factory<Serializer> {
    private final SecondaryAppModule module;
    private final Provider<Gson> provider;

    public GsonRepositoryFactory(SecondaryAppModule module, Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public Serializer get() {
        return provideRepository(this.module, this.provider);
    }

    public static Serializer provideRepository(SecondaryAppModule instance, Gson inputGson) {
        // The module method receives the resolved Gson, not the provider, so it cannot defer or
        // skip fetching it.
        return Preconditions.checkNotNull(instance.repositorySerializer(inputGson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Serializer provideRepository(SecondaryAppModule instance, Provider<Gson> provider) {
        return provideRepository(instance, provider.get());
    }

    /**
     * Only wraps the module and provider; nothing is resolved until get() runs.
     */
    public static GsonRepositoryFactory create(SecondaryAppModule module, Provider<Gson> provider) {
        return new GsonRepositoryFactory(module, provider);
    }
}
