/*
 * Provides the Serializer binding. get() resolves a Gson from its provider and hands it to
 * ProviderModule.newService, which wraps it in a GsonSerializer typed for
 * TransferToAccountRequest. This mirrors ClientProvider, which builds the matching deserializer
 * for AccountEntity from the same kind of Gson source.
 */
package mitt.WBank.di.providers;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class ServiceProvider
        implements Factory<Serializer> {
    private final Provider<Gson> gsonProvider;
    private final ProviderModule module;

    public ServiceProvider(ProviderModule paramProviderModule, Provider<Gson> paramGsonProvider) {
        module = paramProviderModule;
        gsonProvider = paramGsonProvider;
    }

    public static ServiceProvider create(ProviderModule paramProviderModule, Provider<Gson> paramGsonProvider) {
        return new ServiceProvider(paramProviderModule, paramGsonProvider);
    }

    public static Serializer provideSerializer(ProviderModule paramProviderModule, Provider<Gson> paramGsonProvider) {
        return provideSerializer(paramProviderModule, paramGsonProvider.get());
    }

    /**
     * Each call creates a new serializer, and a null from newService raises a NullPointerException
     * with the quoted message.
     */
    public static Serializer provideSerializer(ProviderModule paramProviderModule, Gson paramGson) {
        return Preconditions.checkNotNull(paramProviderModule.newService(paramGson), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Serializer get() {
        return provideSerializer(module, gsonProvider);
    }
}
