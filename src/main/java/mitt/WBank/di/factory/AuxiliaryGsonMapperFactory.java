/*
 * Supplies the Deserializer from AuxiliaryServicesModule.createGsonMapper, a GsonDeserializer
 * bound to ApplicationSettings, using a Gson from the injected provider. get() goes through
 * getGsonMapper to the static Provider overload, which resolves one Gson and passes it to the
 * instance overload. That overload calls the module and turns a null result into an exception. No
 * instance is cached, so every get() creates a new deserializer.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

/**
 * Field type marks this as the deserializing counterpart of AuxiliaryGsonGatewayFactory, sharing
 * the same module and the same kind of Gson provider.
 */
public final class AuxiliaryGsonMapperFactory implements Factory<Deserializer> {
    private final AuxiliaryServicesModule module;
    private final Provider<Gson>
            gsonProvider;

    public AuxiliaryGsonMapperFactory(AuxiliaryServicesModule module,
                                       Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    public Deserializer getGsonMapper() {
        return provideGsonMapper(module, gsonProvider);
    }

    public static Deserializer provideGsonMapper(AuxiliaryServicesModule module,
                                                        Provider<Gson>
                                                                gsonProvider) {
        // The Gson is fetched at call time, so a provider that hands out new instances gives each
        // deserializer its own.
        return provideGsonMapper(module, gsonProvider.get());
    }

    public static Deserializer provideGsonMapper(AuxiliaryServicesModule module,
                                               Gson
                                                       gson) {
        Deserializer provider
                = module
                .createGsonMapper(gson);
        // The shown module always returns a new GsonDeserializer, so this only fails if the module
        // is replaced.
        return Preconditions
                .checkNotNull(provider,
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AuxiliaryGsonMapperFactory create(AuxiliaryServicesModule module,
                                       Provider<Gson> gsonProvider) {
        return new AuxiliaryGsonMapperFactory(module, gsonProvider);
    }

    @Override
    public Deserializer get() {
        return getGsonMapper();
    }
}
