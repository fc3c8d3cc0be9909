/*
 * Supplies the Deserializer from CoreServicesModule.createGsonMapper, a new GsonDeserializer bound
 * to AccountEntity, taking its Gson from the injected provider. get() goes through getGsonMapper
 * to the static Provider overload, which resolves one Gson and passes it to the instance overload.
 * That overload calls the module and rejects null. Each get() yields a new deserializer.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class CoreGsonMapperFactory implements Factory<Deserializer> {
    private final CoreServicesModule module;
    /**
     * Only read inside get(), so which Gson a deserializer wraps is decided per call by this
     * provider.
     */
    private final Provider<Gson>
            gsonProvider;

    public CoreGsonMapperFactory(CoreServicesModule module,
                                      Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    public Deserializer getGsonMapper() {
        return provideGsonMapper(module, gsonProvider);
    }

    public static Deserializer provideGsonMapper(CoreServicesModule module,
                                                       Provider<Gson>
                                                               gsonProvider) {
        // Exactly one provider.get() per deserializer built.
        return provideGsonMapper(module, gsonProvider.get());
    }

    public static Deserializer provideGsonMapper(CoreServicesModule module,
                                                       Gson
                                                               gson) {
        Deserializer provider
                = module
                .createGsonMapper(gson);
        // With the shown module the result is never null, so this guard only matters if the module
        // is replaced.
        return Preconditions
                .checkNotNull(provider,
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CoreGsonMapperFactory create(CoreServicesModule module,
                                                    Provider<Gson> gsonProvider) {
        return new CoreGsonMapperFactory(module, gsonProvider);
    }

    @Override
    public Deserializer get() {
        return getGsonMapper();
    }
}
