/*
 * Supplies a Gson from CoreServicesModule.createGson, which returns new Gson() on each call, so
 * each get() gives a separate, default-configured instance. get() runs through getGson and
 * provideGson to requireGson, which calls the module and rejects a null result.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreGsonFactory implements Factory<Gson> {
    private final CoreServicesModule module;

    public CoreGsonFactory(CoreServicesModule module) {
        this.module = module;
    }

    public Gson getGson() {
        return provideGson(module);
    }

    public static Gson provideGson(CoreServicesModule module) {
        return requireGson(module);
    }

    public static CoreGsonFactory create(CoreServicesModule module) {
        return new CoreGsonFactory(module);
    }

    public static Gson requireGson(CoreServicesModule module) {
        Gson provider
                = module
                .createGson();
        // Cannot fail with the shown module, whose createGson always constructs a Gson.
        return Preconditions
                .checkNotNull(provider,
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Gson get() {
        return getGson();
    }
}
