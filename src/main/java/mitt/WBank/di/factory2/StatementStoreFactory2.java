/*
 * Supplies the Deserializer from ServiceModule3.provideTransferStore, which is a GsonDeserializer
 * for TransferRecord over the Gson the injected provider returns. get() goes through
 * provideStatementStore and provideFromProvider, which fetches the Gson, to provideValue, which
 * calls the module. A new deserializer is made on each call.
 */
package mitt.WBank.di.factory2;

import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class StatementStoreFactory2 implements dagger.internal.Factory<Deserializer> {

    private final ServiceModule3 module;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    public StatementStoreFactory2(
            ServiceModule3 module,
            javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    public Deserializer provideStatementStore() {
        return provideFromProvider(module, gsonProvider);
    }

    public static Deserializer provideFromProvider(
            ServiceModule3 module, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        return provideValue(module, gsonProvider.get());
    }

    public static Deserializer provideValue(
            ServiceModule3 module, com.google.gson.Gson gson) {
        // This calls provideTransferStore; switching to another Deserializer method in the module
        // changes the class being parsed. A null result throws NullPointerException with this
        // message.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideTransferStore(gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StatementStoreFactory2 create(
            ServiceModule3 module,
            javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        return new StatementStoreFactory2(module, gsonProvider);
    }

    @Override
    public Deserializer get() {
        return provideStatementStore();
    }
}
