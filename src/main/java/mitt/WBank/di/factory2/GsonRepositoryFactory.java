/*
 * Supplies a Serializer built by FeatureModule.newJsonStore from a Gson fetched through the
 * injected provider. The instance holds only the module and the provider, and each get() fetches a
 * Gson and asks the module again. The static helpers offer the same steps to callers holding a
 * provider or a ready Gson.
 */
package mitt.WBank.di.factory2;

import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class GsonRepositoryFactory implements dagger.internal.Factory<Serializer> {

    private final FeatureModule module;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    public GsonRepositoryFactory(FeatureModule module, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    public Serializer provideGsonRepository() {
        return provideFromProvider(module, gsonProvider);
    }

    public static Serializer provideFromProvider(
            FeatureModule module, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        return provideValue(module, gsonProvider.get());
    }

    public static Serializer provideValue(FeatureModule module, com.google.gson.Gson gson) {
        // A null from newJsonStore is turned into a NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(
                module.newJsonStore(gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GsonRepositoryFactory create(
            FeatureModule module, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        return new GsonRepositoryFactory(module, gsonProvider);
    }

    @Override
    public Serializer get() {
        return provideGsonRepository();
    }
}
