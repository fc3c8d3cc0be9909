/*
 * Supplies the Serializer declared under "ActivationCode". Each get() fetches a Gson from its
 * provider and passes it to RepositoryModule.provideActivationCodeSerializer, which builds a
 * GsonSerializer fixed to PinVisaCardMethodResponse.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class JsonRepositoryAFactory implements Factory<Serializer> {
    private final RepositoryModule module;
    private final Provider<Gson> provider;

    public JsonRepositoryAFactory(RepositoryModule module, Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Serializer get() {
        return provideInstance(module, provider);
    }

    public static Serializer provideInstance(RepositoryModule module, Provider<Gson> provider) {
        return proxyProvideActivationCodeSerializer(module, provider.get());
    }

    public static JsonRepositoryAFactory create(RepositoryModule module, Provider<Gson> provider) {
        return new JsonRepositoryAFactory(module, provider);
    }

    public static Serializer proxyProvideActivationCodeSerializer(RepositoryModule instance, Gson gson) {
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // returns null; otherwise the serializer passes through unchanged.
        return Preconditions
            .checkNotNull(instance.provideActivationCodeSerializer(gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
