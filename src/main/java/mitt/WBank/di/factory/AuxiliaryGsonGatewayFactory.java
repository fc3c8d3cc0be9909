/*
 * Supplies the Serializer from AuxiliaryServicesModule.createGsonGateway, a GsonSerializer bound
 * to ApplicationSettings, using a Gson from the injected provider. get() calls getGsonGateway,
 * which hands the module and provider to the static Provider overload. That overload resolves one
 * Gson and calls the instance overload, which asks the module and rejects null. Nothing is stored,
 * so each get() builds a new serializer and asks for another Gson.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class AuxiliaryGsonGatewayFactory implements Factory<Serializer> {
    private final AuxiliaryServicesModule module;
    /**
     * Read only inside get(); if this is an AuxiliaryGsonFactory, each serializer gets its own new
     * Gson.
     */
    private final Provider<Gson>
            gsonProvider;

    public AuxiliaryGsonGatewayFactory(AuxiliaryServicesModule module,
                                          Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    public Serializer getGsonGateway() {
        return provideGsonGateway(module, gsonProvider);
    }

    public static Serializer provideGsonGateway(AuxiliaryServicesModule module,
                                                      Provider<Gson>
                                                               gsonProvider) {
        // Exactly one Gson is taken per serializer built.
        return provideGsonGateway(module, gsonProvider.get());
    }

    public static Serializer provideGsonGateway(AuxiliaryServicesModule module,
                                                      Gson
                                                              gson) {
        Serializer provider
                = module
                .createGsonGateway(gson);
        return Preconditions
                .checkNotNull(provider,
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AuxiliaryGsonGatewayFactory create(AuxiliaryServicesModule module,
                                                        Provider<Gson> gsonProvider) {
        return new AuxiliaryGsonGatewayFactory( module, gsonProvider);
    }

    @Override
    public Serializer get() {
        return getGsonGateway();
    }
}
