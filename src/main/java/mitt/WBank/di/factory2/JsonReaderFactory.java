package mitt.WBank.di.factory2;

import c.a.b_2;
import c.a.d_2;
import com.google.gson.f_2;
import javax.a.a_2;
import mitt.WBank.InfrastructureLayer.serialization.contracts.Deserializer;

/**
 * Produces a Deserializer for PublicMessagesResponse through ServiceModule4.provideJsonReader,
 * reading the Gson source on every a() call.
 */
public final class JsonReaderFactory implements b_2<Deserializer> {
    private final ServiceModule4 module;
    private final a_2<f_2> gsonProvider;

    public JsonReaderFactory(ServiceModule4 module, a_2<f_2> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Deserializer a() {
        return provideJsonReader(module, gsonProvider);
    }


    public static Deserializer provideJsonReader(ServiceModule4 instance, f_2 gson) {
        return d_2.a(instance.provideJsonReader(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Deserializer provideJsonReader(ServiceModule4 instance,
                                                     a_2<f_2> gsonProvider) {
        return provideJsonReader(instance, gsonProvider.a());
    }

    public static JsonReaderFactory create(ServiceModule4 module, a_2<f_2> gsonProvider) {
        return new JsonReaderFactory(module, gsonProvider);
    }
}
