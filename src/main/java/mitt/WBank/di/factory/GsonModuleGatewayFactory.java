/*
 * Adapts LayerBindings.createOrderAdapter to Dagger's Factory interface, taking its Gson argument
 * from an injected provider. get() goes through getGsonGateway to the static Provider overload,
 * which resolves the Gson at that moment. That overload passes the Gson to the static Gson
 * overload, where the module builds the Serializer and a null result is turned into an exception.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

/**
 * Supplies the Serializer built by LayerBindings.createOrderAdapter from a
 * Gson. Nothing is cached, so every get() calls the module again.
 */
public final class GsonModuleGatewayFactory implements Factory<Serializer> {
    private final LayerBindings module;
    /**
     * Not resolved in the constructor; each get() asks this provider for the Gson handed to
     * createOrderAdapter.
     */
    private final Provider<Gson>
            gsonProvider;

    public GsonModuleGatewayFactory(LayerBindings module,
                                         Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    public Serializer getGsonGateway() {
        return provideGsonGateway(module, gsonProvider);
    }

    public static Serializer provideGsonGateway(LayerBindings module,
                                                      Provider<Gson>
                                                              gsonProvider) {
        // One Gson per Serializer built; the Gson overload can be called directly when a Gson is
        // already at hand.
        return provideGsonGateway(module, gsonProvider.get());
    }

    public static Serializer provideGsonGateway(LayerBindings module,
                                                      Gson
                                                              gson) {
        Serializer provider
                = module
                .createOrderAdapter(gson);
        // A null from createOrderAdapter becomes a NullPointerException with this message.
        return Preconditions
                .checkNotNull(provider,
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor and checks nothing; a null module or provider surfaces only on the
     * first get().
     */
    public static GsonModuleGatewayFactory create(LayerBindings module,
                                                       Provider<Gson> gsonProvider) {
        return new GsonModuleGatewayFactory(module, gsonProvider);
    }

    @Override
    public Serializer get() {
        return getGsonGateway();
    }
}
