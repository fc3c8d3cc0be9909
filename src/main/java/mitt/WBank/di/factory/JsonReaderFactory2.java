/*
 * Supplies a Serializer for AccountEntity by passing a Gson from its provider to
 * AppModule4.createJsonWriter. Each get() resolves the provider and builds a new GsonSerializer.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class JsonReaderFactory2 implements Factory<Serializer> {

    private final AppModule4 module;
    private final Provider<Gson> provider;

    public JsonReaderFactory2(AppModule4 module,
                              Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Serializer provide(AppModule4 module, Gson provider) {
        // checkNotNull throws a NullPointerException with this message if createJsonWriter returns
        // null, so callers never receive null.
        return Preconditions.checkNotNull(module.createJsonWriter(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Serializer provide(AppModule4 module, Provider<Gson> provider) {
        return provide(module, provider.get());
    }

    public static JsonReaderFactory2 create(AppModule4 module,
                                            Provider<Gson> provider) {
        return new JsonReaderFactory2(module, provider);
    }

    @Override
    public Serializer get() {
        return provide(module, provider);
    }
}
