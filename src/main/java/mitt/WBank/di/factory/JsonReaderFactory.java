/*
 * Supplies the AppModule Deserializer, a GsonDeserializer bound to AccountEntity. get() takes a
 * Gson from gsonProvider, hands it to AppModule.provideJsonReader and checks the result for null,
 * building a new deserializer each time.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class JsonReaderFactory implements Factory<Deserializer> {
    private final AppModule module;
    private final javax.inject.Provider<Gson> gsonProvider;

    public JsonReaderFactory(AppModule AppModule, javax.inject.Provider<Gson> gsonProvider) {
        this.module = AppModule;
        this.gsonProvider = gsonProvider;
    }

    public static Deserializer provideJsonReader(AppModule AppModule, Gson gson) {
        return Preconditions.checkNotNull(AppModule.provideJsonReader(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static JsonReaderFactory createJsonReaderFactory(AppModule AppModule, javax.inject.Provider<Gson> gsonProvider) {
        return new JsonReaderFactory(AppModule, gsonProvider);
    }

    /**
     * Reads gsonProvider on every call, so a shared Gson depends on that provider returning the
     * same instance.
     */
    public static Deserializer provideJsonReaderFromProvider(AppModule AppModule, javax.inject.Provider<Gson> gsonProvider) {
        return provideJsonReader(AppModule, gsonProvider.get());
    }

    public Object a() {
        return get();
    }

    public Deserializer get() {
        return provideJsonReaderFromProvider(this.module, this.gsonProvider);
    }
}
