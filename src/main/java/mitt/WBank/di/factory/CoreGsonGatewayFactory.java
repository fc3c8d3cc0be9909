/*
 * Supplies the Serializer from CoreServicesModule.createGsonGateway, a new GsonSerializer bound to
 * AccountEntity, taking its Gson from the injected provider. get() calls getGsonGateway, which
 * passes the module and provider to the static Provider overload. That overload resolves one Gson
 * and calls the instance overload, which calls the module and rejects null. Each get() builds a
 * new serializer.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class CoreGsonGatewayFactory implements Factory<Serializer> {
    private final CoreServicesModule module;
    /**
     * Used only at get() time; if this is a CoreGsonFactory, each serializer wraps its own new
     * Gson.
     */
    private final Provider<Gson>
            gsonProvider;

    public CoreGsonGatewayFactory(CoreServicesModule module,
                                       Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    public Serializer getGsonGateway() {
        return provideGsonGateway(module, gsonProvider);
    }

    public static Serializer provideGsonGateway(CoreServicesModule module,
                                                      Provider<Gson>
                                                              gsonProvider) {
        // Resolving the Gson here lets the instance overload be called directly with an existing
        // Gson.
        return provideGsonGateway(module, gsonProvider.get());
    }

    public static Serializer provideGsonGateway(CoreServicesModule module,
                                                      Gson
                                                              gson) {
        Serializer provider = module.createGsonGateway(gson);
        // A null from the module becomes a NullPointerException with this message; the shown
        // module always returns an object.
        return Preconditions
                .checkNotNull(provider,
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CoreGsonGatewayFactory create(CoreServicesModule module,
                                                     Provider<Gson> gsonProvider) {
        return new CoreGsonGatewayFactory(module, gsonProvider);
    }

    @Override
    public Serializer get() {
        return getGsonGateway();
    }
}
