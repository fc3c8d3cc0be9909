package mitt.WBank.di.factory2;

import c.a.b_2;
import c.a.d_2;
import com.google.gson.f_2;
import javax.a.a_2;
import mitt.WBank.InfrastructureLayer.serialization.contracts.Serializer;

/**
 * Produces a Serializer for PublicMessagesResponse through ServiceModule4.provideJsonWriter,
 * reading the Gson source on every a() call.
 */
public final class JsonWriterFactory implements b_2<Serializer> {
    private final ServiceModule4 module;
    private final a_2<f_2> gsonProvider;

    public JsonWriterFactory(ServiceModule4 module, a_2<f_2> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Serializer a() {
        return provideJsonWriter(module, gsonProvider);
    }

    public static Serializer provideJsonWriter(ServiceModule4 instance, f_2 gson) {
        return d_2.a(instance.provideJsonWriter(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Serializer provideJsonWriter(ServiceModule4 instance,
                                               a_2<f_2> gsonProvider) {
        return provideJsonWriter(instance, gsonProvider.a());
    }

    public static JsonWriterFactory create(ServiceModule4 module, a_2<f_2> gsonProvider) {
        return new JsonWriterFactory(module, gsonProvider);
    }
}
