/*
 * Supplies a Deserializer by handing a Gson from the injected provider to
 * FeatureModule.newJsonRepository. get() passes through provideGsonLocalRepository and the static
 * provideFromProvider, which fetches the Gson. It ends in provideValue, which calls the module and
 * rejects null. Nothing is stored between calls, so each get() fetches a Gson and asks the module
 * again.
 */
package mitt.WBank.di.factory2;

import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class GsonLocalRepositoryFactory implements dagger.internal.Factory<Deserializer> {

    private final FeatureModule module;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    public GsonLocalRepositoryFactory(
            FeatureModule module,
            javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    public Deserializer provideGsonLocalRepository() {
        return provideFromProvider(module, gsonProvider);
    }

    public static Deserializer provideFromProvider(
            FeatureModule module, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        // The provider is read here, inside the call, not when the factory is built.
        return provideValue(module, gsonProvider.get());
    }

    public static Deserializer provideValue(
            FeatureModule module, com.google.gson.Gson gson) {
        // Throws NullPointerException with this message if newJsonRepository returns null.
        return dagger.internal.Preconditions.checkNotNull(
                module.newJsonRepository(gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GsonLocalRepositoryFactory create(
            FeatureModule module,
            javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        return new GsonLocalRepositoryFactory(module, gsonProvider);
    }

    @Override
    public Deserializer get() {
        return provideGsonLocalRepository();
    }
}
