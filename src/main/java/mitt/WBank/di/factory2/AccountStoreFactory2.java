/*
 * Supplies the Serializer that ServiceModule3.provideRemoteStore builds, which is a GsonSerializer
 * for DeviceRegistrationRequest over a Gson from the injected provider. get() goes through
 * provideAccountStore, provideFromProvider and provideValue. Each call asks the Gson provider
 * again and builds a new serializer.
 */
package mitt.WBank.di.factory2;

import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class AccountStoreFactory2 implements dagger.internal.Factory<Serializer> {

    private final ServiceModule3 module;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    public AccountStoreFactory2(
            ServiceModule3 module,
            javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    public Serializer provideAccountStore() {
        return provideFromProvider(module, gsonProvider);
    }

    public static Serializer provideFromProvider(
            ServiceModule3 module, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        // Fetches a Gson on every call instead of holding one, so the serializer gets whatever the
        // provider hands out at that moment.
        return provideValue(module, gsonProvider.get());
    }

    public static Serializer provideValue(ServiceModule3 module, com.google.gson.Gson gson) {
        // Throws NullPointerException with this message if provideRemoteStore returns null.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideRemoteStore(gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountStoreFactory2 create(
            ServiceModule3 module, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        return new AccountStoreFactory2(module, gsonProvider);
    }

    @Override
    public Serializer get() {
        return provideAccountStore();
    }
}
