/*
 * Supplies the DomainModule Deserializer, a GsonDeserializer bound to ModelTypeB. get() takes a
 * Gson from gsonProvider, hands it to DomainModule.provideJsonReader and checks the result for
 * null, so every get() builds a new deserializer.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class BundleJsonReaderFactory implements Factory<Deserializer> {
    private final DomainModule module;
    private final javax.inject.Provider<Gson> gsonProvider;

    public BundleJsonReaderFactory(DomainModule DomainModule, javax.inject.Provider<Gson> gsonProvider) {
        this.module = DomainModule;
        this.gsonProvider = gsonProvider;
    }

    public static Deserializer provideJsonReader(DomainModule DomainModule, Gson gson) {
        return Preconditions.checkNotNull(DomainModule.provideJsonReader(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BundleJsonReaderFactory createJsonReaderFactory(DomainModule DomainModule, javax.inject.Provider<Gson> gsonProvider) {
        return new BundleJsonReaderFactory(DomainModule, gsonProvider);
    }

    /**
     * Asks gsonProvider for a Gson on every call, so deserializers share one Gson only if that
     * provider returns the same instance each time.
     */
    public static Deserializer provideJsonReaderFromProvider(DomainModule DomainModule, javax.inject.Provider<Gson> gsonProvider) {
        return provideJsonReader(DomainModule, gsonProvider.get());
    }

    public Object a() {
        return get();
    }

    public Deserializer get() {
        return provideJsonReaderFromProvider(this.module, this.gsonProvider);
    }
}
