/*
 * Supplies the Serializer from ServiceModule3.provideRecordStore, which is a GsonSerializer for
 * ClassificationResponse over a Gson taken from the injected provider. get() runs
 * provideRecordStore, then the static provideFromProvider to fetch the Gson, then provideValue to
 * call the module. A new serializer is built each time.
 */
package mitt.WBank.di.factory2;

import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class RecordStoreFactory implements dagger.internal.Factory<Serializer> {

    private final ServiceModule3 module;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    public RecordStoreFactory(ServiceModule3 module, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    public Serializer provideRecordStore() {
        return provideFromProvider(module, gsonProvider);
    }

    public static Serializer provideFromProvider(
            ServiceModule3 module, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        // The Gson is fetched per call rather than kept from construction.
        return provideValue(module, gsonProvider.get());
    }


    public static Serializer provideValue(ServiceModule3 module, com.google.gson.Gson gson) {
        // A null from provideRecordStore becomes a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideRecordStore(gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RecordStoreFactory create(
            ServiceModule3 module, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        return new RecordStoreFactory(module, gsonProvider);
    }

    @Override
    public Serializer get() {
        return provideRecordStore();
    }
}
