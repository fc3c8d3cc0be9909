/*
 * Provides the Deserializer binding by taking a Gson from its provider and passing it to
 * ProviderModule.newClient. That method wraps the Gson in a GsonDeserializer fixed to
 * AccountEntity. GsonProvider, which yields Gson from GatewayModule, has the matching type to
 * serve as the Gson source.
 */
package mitt.WBank.di.providers;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class ClientProvider
        implements Factory<Deserializer> {
    private final Provider<Gson> gsonProvider;
    private final ProviderModule module;

    public ClientProvider(ProviderModule paramProviderModule, Provider<Gson> paramGsonProvider) {
        module = paramProviderModule;
        gsonProvider = paramGsonProvider;
    }

    public static ClientProvider create(ProviderModule paramProviderModule, Provider<Gson> paramGsonProvider) {
        return new ClientProvider(paramProviderModule, paramGsonProvider);
    }

    public static Deserializer provideClient(ProviderModule paramProviderModule, Provider<Gson> paramGsonProvider) {
        return provideClient(paramProviderModule, paramGsonProvider.get());
    }

    /**
     * Every call builds a new GsonDeserializer. Two get() calls therefore return distinct
     * deserializers, even when the Gson provider hands back the same Gson.
     */
    public static Deserializer provideClient(ProviderModule paramProviderModule, Gson paramGson) {
        return Preconditions.checkNotNull(paramProviderModule.newClient(paramGson), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Deserializer get() {
        return provideClient(module, gsonProvider);
    }
}
