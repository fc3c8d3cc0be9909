package mitt.WBank.di.factory;

import com.google.gson.Gson;

import c.a.b_2;
import c.a.d_2;
import mitt.WBank.InfrastructureLayer.serialization.contracts.Deserializer;

/**
 * Supplies AppModule's Deserializer, which is bound to AccountEntity. BundleJsonReaderFactory
 * supplies the same type bound to TransferCodeResponse.
 */
public final class JsonReaderFactory implements b_2<Deserializer> {
    private final AppModule module;
    private final javax.a.a_2<Gson> gsonProvider;

    public JsonReaderFactory(AppModule AppModule, javax.a.a_2<Gson> gsonProvider) {
        this.module = AppModule;
        this.gsonProvider = gsonProvider;
    }

    public static Deserializer provideJsonReader(AppModule AppModule, Gson gson) {
        return d_2.a(AppModule.provideJsonReader(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static JsonReaderFactory createJsonReaderFactory(AppModule AppModule, javax.a.a_2<Gson> gsonProvider) {
        return new JsonReaderFactory(AppModule, gsonProvider);
    }

    public static Deserializer provideJsonReaderFromProvider(AppModule AppModule, javax.a.a_2<Gson> gsonProvider) {
        // Gson is resolved per call, so each get() yields a new deserializer wrapping whatever
        // Gson the provider returns.
        return provideJsonReader(AppModule, gsonProvider.a());
    }

    @Override
    public Object a() {
        return get();
    }

    public Deserializer get() {
        return provideJsonReaderFromProvider(this.module, this.gsonProvider);
    }
}
