/*
 * Supplies a Deserializer for DataResponse by passing a Gson from its provider to
 * AppModule4.createLegacyJsonReader. Every get() calls the provider and the module again, so each
 * call returns a new GsonDeserializer. The Gson is shared between calls only if the provider
 * itself hands out the same instance.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class GsonConverterFactory2 implements Factory<Deserializer> {

    private final AppModule4 module;
    private final Provider<Gson> provider;

    public GsonConverterFactory2(AppModule4 module,
                                 Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Deserializer provide(AppModule4 module, Gson provider) {
        return Preconditions.checkNotNull(module.createLegacyJsonReader(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves the provider first, then delegates to the overload taking a plain Gson, where the
     * null check happens.
     */
    public static Deserializer provide(AppModule4 module, Provider<Gson> provider) {
        return provide(module, provider.get());
    }

    public static GsonConverterFactory2 create(AppModule4 module,
                                               Provider<Gson> provider) {
        return new GsonConverterFactory2(module, provider);
    }

    @Override
    public Deserializer get() {
        return provide(module, provider);
    }
}
