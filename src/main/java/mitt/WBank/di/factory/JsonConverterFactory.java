/*
 * Supplies the AppModule Serializer, a GsonSerializer bound to AccountEntity. get() takes a Gson
 * from gsonProvider, passes it to AppModule.provideJsonConverter and checks the result for null,
 * so a new serializer is built on each call.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class JsonConverterFactory implements Factory<Serializer> {
    private final AppModule module;
    private final javax.inject.Provider<Gson> gsonProvider;

    public JsonConverterFactory(AppModule AppModule, javax.inject.Provider<Gson> gsonProvider) {
        this.module = AppModule;
        this.gsonProvider = gsonProvider;
    }

    public static Serializer provideJsonConverter(AppModule AppModule, Gson gson) {
        return Preconditions.checkNotNull(AppModule.provideJsonConverter(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static JsonConverterFactory createJsonConverterFactory(AppModule AppModule, javax.inject.Provider<Gson> gsonProvider) {
        return new JsonConverterFactory(AppModule, gsonProvider);
    }

    public static Serializer provideJsonConverterFromProvider(AppModule AppModule, javax.inject.Provider<Gson> gsonProvider) {
        return provideJsonConverter(AppModule, gsonProvider.get());
    }

    public Object a() {
        return get();
    }

    public Serializer get() {
        return provideJsonConverterFromProvider(this.module, this.gsonProvider);
    }
}
