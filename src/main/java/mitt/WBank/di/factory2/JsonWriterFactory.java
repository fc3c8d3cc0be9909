/*
 * Mirrors the reader factory for output: ServiceModule4.provideJsonWriter turns a Gson into a
 * Serializer. get() reaches it through the Provider overload, which reads the Gson and passes it
 * to the null-checking value overload.
 */
package mitt.WBank.di.factory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

/**
 * Produces a Serializer for PublicMessagesResponse through ServiceModule4.provideJsonWriter,
 * reading the Gson source on every get() call.
 */
public final class JsonWriterFactory implements Factory<Serializer> {
    private final ServiceModule4 module;
    private final Provider<Gson> gsonProvider;

    public JsonWriterFactory(ServiceModule4 module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Serializer get() {
        return provideJsonWriter(module, gsonProvider);
    }

    /**
     * Each call gets a new GsonSerializer from the module, so Serializer instances are not shared
     * between get() calls. A null result raises NullPointerException with this message.
     */
    public static Serializer provideJsonWriter(ServiceModule4 instance, Gson gson) {
        return Preconditions.checkNotNull(instance.provideJsonWriter(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Serializer provideJsonWriter(ServiceModule4 instance,
                                               Provider<Gson> gsonProvider) {
        return provideJsonWriter(instance, gsonProvider.get());
    }

    public static JsonWriterFactory create(ServiceModule4 module, Provider<Gson> gsonProvider) {
        return new JsonWriterFactory(module, gsonProvider);
    }
}
