/*
 * Supplies a Serializer for DataResponse by passing a Gson from its provider to
 * AppModule4.createLegacyJsonWriter. It is the writing counterpart of GsonConverterFactory2. Both
 * draw on a Provider of Gson, so they share one Gson only when that provider hands out the same
 * instance.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class LegacyJsonWriterFactory implements Factory<Serializer> {

    private final AppModule4 module;
    private final Provider<Gson> provider;

    public LegacyJsonWriterFactory(AppModule4 module,
                                   Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Serializer provide(AppModule4 module, Gson provider) {
        // A null result raises a NullPointerException with this message.
        return Preconditions.checkNotNull(module.createLegacyJsonWriter(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Serializer provide(AppModule4 module, Provider<Gson> provider) {
        return provide(module, provider.get());
    }

    public static LegacyJsonWriterFactory create(AppModule4 module,
                                                 Provider<Gson> provider) {
        return new LegacyJsonWriterFactory(module, provider);
    }

    @Override
    public Serializer get() {
        return provide(module, provider);
    }
}
