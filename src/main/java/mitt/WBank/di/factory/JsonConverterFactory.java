package mitt.WBank.di.factory;

import com.google.gson.Gson;

import c.a.b_2;
import c.a.d_2;
import mitt.WBank.InfrastructureLayer.serialization.contracts.Serializer;

/**
 * Supplies AppModule's Serializer, which is bound to AccountEntity. BundleJsonConverterFactory
 * supplies the same type bound to TransferCodeRequest.
 */
public final class JsonConverterFactory implements b_2<Serializer> {
    private final AppModule module;
    private final javax.a.a_2<Gson> gsonProvider;

    public JsonConverterFactory(AppModule AppModule, javax.a.a_2<Gson> gsonProvider) {
        this.module = AppModule;
        this.gsonProvider = gsonProvider;
    }

    public static Serializer provideJsonConverter(AppModule AppModule, Gson gson) {
        return d_2.a(AppModule.provideJsonConverter(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static JsonConverterFactory createJsonConverterFactory(AppModule AppModule, javax.a.a_2<Gson> gsonProvider) {
        return new JsonConverterFactory(AppModule, gsonProvider);
    }

    public static Serializer provideJsonConverterFromProvider(AppModule AppModule, javax.a.a_2<Gson> gsonProvider) {
        // Gson is resolved per call, so each get() yields a new serializer wrapping whatever Gson
        // the provider returns.
        return provideJsonConverter(AppModule, gsonProvider.a());
    }

    @Override
    public Object a() {
        return get();
    }

    public Serializer get() {
        return provideJsonConverterFromProvider(this.module, this.gsonProvider);
    }
}
