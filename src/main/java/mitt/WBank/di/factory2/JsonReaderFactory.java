/*
 * Turns a Gson source into a Deserializer via ServiceModule4.provideJsonReader. get() hands its
 * provider to the Provider overload, which unwraps the Gson and calls the value overload that does
 * the null check.
 */
package mitt.WBank.di.factory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

/**
 * Produces a Deserializer for PublicMessagesResponse through ServiceModule4.provideJsonReader,
 * reading the Gson source on every get() call.
 */
public final class JsonReaderFactory implements Factory<Deserializer> {
    private final ServiceModule4 module;
    private final Provider<Gson> gsonProvider;

    public JsonReaderFactory(ServiceModule4 module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Deserializer get() {
        return provideJsonReader(module, gsonProvider);
    }


    /**
     * ServiceModule4 builds a new GsonDeserializer on each call here, so two get() calls yield
     * distinct Deserializer objects. A null would raise NullPointerException with this message.
     */
    public static Deserializer provideJsonReader(ServiceModule4 instance, Gson gson) {
        return Preconditions.checkNotNull(instance.provideJsonReader(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Deserializer provideJsonReader(ServiceModule4 instance,
                                                     Provider<Gson> gsonProvider) {
        return provideJsonReader(instance, gsonProvider.get());
    }

    public static JsonReaderFactory create(ServiceModule4 module, Provider<Gson> gsonProvider) {
        return new JsonReaderFactory(module, gsonProvider);
    }
}
