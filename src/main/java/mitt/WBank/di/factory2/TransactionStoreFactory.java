/*
 * Supplies the Deserializer from ServiceModule3.provideLocalStore, which is a GsonDeserializer for
 * ClassificationResponse over a Gson fetched from the injected provider. get() passes through
 * provideTransactionStore and provideFromProvider, which fetches the Gson. It ends in
 * provideValue, which calls the module and rejects null, so each call builds a new deserializer.
 */
package mitt.WBank.di.factory2;

import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class TransactionStoreFactory implements dagger.internal.Factory<Deserializer> {

    private final ServiceModule3 module;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    public TransactionStoreFactory(
            ServiceModule3 module,
            javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    public  Deserializer provideTransactionStore() {
        return provideFromProvider(module, gsonProvider);
    }

    public static Deserializer provideFromProvider(
            ServiceModule3 module, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        return provideValue(module, gsonProvider.get());
    }

    public static Deserializer provideValue(
            ServiceModule3 module, com.google.gson.Gson gson) {
        // provideLocalStore parses ClassificationResponse, while the module's other Deserializer
        // methods parse TransferRecord and ServicesResponse. The method chosen here therefore
        // decides the target class.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideLocalStore(gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TransactionStoreFactory create(
            ServiceModule3 module, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        return new TransactionStoreFactory(module, gsonProvider);
    }

    @Override
    public Deserializer get() {
        return provideTransactionStore();
    }
}
