/*
 * Supplies the Deserializer from ServiceModule3.provideAuditStore, which is a GsonDeserializer for
 * ServicesResponse built over the Gson the provider returns. get() calls provideAuditStore, then
 * the static provideFromProvider to fetch the Gson, then provideValue to call the module. No
 * instance is cached.
 */
package mitt.WBank.di.factory2;

import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class AuditStoreFactory implements dagger.internal.Factory<Deserializer> {

    private final ServiceModule3 module;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    public AuditStoreFactory(
            ServiceModule3 module,
            javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    public Deserializer provideAuditStore() {
        return provideFromProvider(module, gsonProvider);
    }

    public static Deserializer provideFromProvider(
            ServiceModule3 module, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        // The Gson is taken from the provider on each call, not once when the factory is built.
        return provideValue(module, gsonProvider.get());
    }

    public static Deserializer provideValue(
            ServiceModule3 module, com.google.gson.Gson gson) {
        // A null from provideAuditStore becomes a NullPointerException carrying this message.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideAuditStore(gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AuditStoreFactory create(
            ServiceModule3 module, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        return new AuditStoreFactory(module, gsonProvider);
    }

    @Override
    public Deserializer get() {
        return provideAuditStore();
    }
}
