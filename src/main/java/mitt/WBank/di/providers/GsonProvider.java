/*
 * Exposes the Gson from GatewayModule.provideGson as a factory binding, whose type matches the
 * Provider<Gson> that ClientProvider and ServiceProvider take. get() passes through
 * provideInstance to provideGson and null-checks the module's result. Whether each call yields a
 * new Gson depends on GatewayModule.
 */
package mitt.WBank.di.providers;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.di.modules.remote.transfer.GatewayModule;

public final class GsonProvider
        implements Factory<Gson> {
    private final GatewayModule module;

    public GsonProvider(GatewayModule paramGatewayModule) {
        module = paramGatewayModule;
    }

    public static GsonProvider create(GatewayModule paramGatewayModule) {
        return new GsonProvider(paramGatewayModule);
    }

    public static Gson provideGson(GatewayModule paramGatewayModule) {
        return Preconditions.checkNotNull(paramGatewayModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Gson provideInstance(GatewayModule paramGatewayModule) {
        return provideGson(paramGatewayModule);
    }

    @Override
    public Gson get() {
        return provideInstance(module);
    }
}
