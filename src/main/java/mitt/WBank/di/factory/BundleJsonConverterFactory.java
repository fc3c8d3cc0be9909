package mitt.WBank.di.factory;

import com.google.gson.Gson;

import c.a.b_2;
import c.a.d_2;
import mitt.WBank.InfrastructureLayer.serialization.contracts.Serializer;

/**
 * Supplies DomainModule's Serializer, which is bound to TransferCodeRequest. It shares the
 * Serializer type with JsonConverterFactory, so the module passed in decides the body type.
 */
public final class BundleJsonConverterFactory implements b_2<Serializer> {
    private final DomainModule module;
    private final javax.a.a_2<Gson> gsonProvider;

    public BundleJsonConverterFactory(DomainModule DomainModule, javax.a.a_2<Gson> gsonProvider) {
        this.module = DomainModule;
        this.gsonProvider = gsonProvider;
    }

    public static Serializer provideJsonConverter(DomainModule DomainModule, Gson gson) {
        return d_2.a(DomainModule.provideJsonConverter(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BundleJsonConverterFactory createJsonConverterFactory(DomainModule DomainModule, javax.a.a_2<Gson> gsonProvider) {
        return new BundleJsonConverterFactory(DomainModule, gsonProvider);
    }

    public static Serializer provideJsonConverterFromProvider(DomainModule DomainModule, javax.a.a_2<Gson> gsonProvider) {
        // Gson is resolved per call, so each get() yields a new serializer around the provider's
        // current Gson.
        return provideJsonConverter(DomainModule, gsonProvider.a());
    }

    @Override
    public Object a() {
        return get();
    }

    public Serializer get() {
        return provideJsonConverterFromProvider(this.module, this.gsonProvider);
    }
}
