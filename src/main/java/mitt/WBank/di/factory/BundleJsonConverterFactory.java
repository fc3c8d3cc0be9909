/*
 * Supplies the DomainModule Serializer, a GsonSerializer bound to TransferCodeRequest. get() takes
 * a Gson from gsonProvider, passes it to DomainModule.provideJsonConverter and checks the result
 * for null, so each get() builds a new serializer around whatever Gson the provider returns.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class BundleJsonConverterFactory implements Factory<Serializer> {
    private final DomainModule module;
    private final javax.inject.Provider<Gson> gsonProvider;

    public BundleJsonConverterFactory(DomainModule DomainModule, javax.inject.Provider<Gson> gsonProvider) {
        this.module = DomainModule;
        this.gsonProvider = gsonProvider;
    }

    public static Serializer provideJsonConverter(DomainModule DomainModule, Gson gson) {
        return Preconditions.checkNotNull(DomainModule.provideJsonConverter(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BundleJsonConverterFactory createJsonConverterFactory(DomainModule DomainModule, javax.inject.Provider<Gson> gsonProvider) {
        return new BundleJsonConverterFactory(DomainModule, gsonProvider);
    }

    public static Serializer provideJsonConverterFromProvider(DomainModule DomainModule, javax.inject.Provider<Gson> gsonProvider) {
        return provideJsonConverter(DomainModule, gsonProvider.get());
    }

    public Object a() {
        return get();
    }

    public Serializer get() {
        return provideJsonConverterFromProvider(this.module, this.gsonProvider);
    }
}
