/*
 * Supplies a Gson from AuxiliaryServicesModule.createGson, which runs new Gson() on each call, so
 * each get() returns a separate, default-configured instance. get() passes through getGson and
 * provideGson to requireGson, where the module is called and a null result is rejected.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuxiliaryGsonFactory implements Factory<Gson> {
    private final AuxiliaryServicesModule module;

    public AuxiliaryGsonFactory(AuxiliaryServicesModule module) {
        this.module = module;
    }

    public Gson getGson() {
        return provideGson(module);
    }

    public static Gson provideGson(AuxiliaryServicesModule module) {
        return requireGson(module);
    }

    public static AuxiliaryGsonFactory create(AuxiliaryServicesModule module) {
        return new AuxiliaryGsonFactory(module);
    }

    public static Gson requireGson(AuxiliaryServicesModule module) {
        Gson provider
                = module
                .createGson();
        // Cannot fire with the shown module, because createGson always returns a new Gson.
        return Preconditions
                .checkNotNull(provider,
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Gson get() {
        return getGson();
    }
}
