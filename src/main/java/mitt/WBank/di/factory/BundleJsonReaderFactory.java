package mitt.WBank.di.factory;

import com.google.gson.Gson;

import c.a.b_2;
import c.a.d_2;
import mitt.WBank.InfrastructureLayer.serialization.contracts.Deserializer;

/**
 * Supplies DomainModule's Deserializer, which is bound to TransferCodeResponse. It shares the
 * Deserializer type with JsonReaderFactory, so the module passed in decides the target class.
 */
public final class BundleJsonReaderFactory implements b_2<Deserializer> {
    private final DomainModule module;
    private final javax.a.a_2<Gson> gsonProvider;

    public BundleJsonReaderFactory(DomainModule DomainModule, javax.a.a_2<Gson> gsonProvider) {
        this.module = DomainModule;
        this.gsonProvider = gsonProvider;
    }

    public static Deserializer provideJsonReader(DomainModule DomainModule, Gson gson) {
        return d_2.a(DomainModule.provideJsonReader(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BundleJsonReaderFactory createJsonReaderFactory(DomainModule DomainModule, javax.a.a_2<Gson> gsonProvider) {
        return new BundleJsonReaderFactory(DomainModule, gsonProvider);
    }

    public static Deserializer provideJsonReaderFromProvider(DomainModule DomainModule, javax.a.a_2<Gson> gsonProvider) {
        // Gson is resolved per call, so each get() yields a new deserializer around the provider's
        // current Gson.
        return provideJsonReader(DomainModule, gsonProvider.a());
    }

    @Override
    public Object a() {
        return get();
    }

    public Deserializer get() {
        return provideJsonReaderFromProvider(this.module, this.gsonProvider);
    }
}
