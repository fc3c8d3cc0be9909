/*
 * Binds HeaderUpdater to whatever GatewayModule.provideSessionManager returns. get() routes
 * through provideInstance and provideHeaderUpdater and needs no dependencies of its own. The
 * result is null-checked, so a module that returns null causes a NullPointerException with the
 * quoted message instead of an empty injection.
 */
package mitt.WBank.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.di.modules.remote.transfer.GatewayModule;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ManagerProvider
        implements Factory<HeaderUpdater> {
    private final GatewayModule module;

    public ManagerProvider(GatewayModule paramGatewayModule) {
        module = paramGatewayModule;
    }

    public static ManagerProvider create(GatewayModule paramGatewayModule) {
        return new ManagerProvider(paramGatewayModule);
    }

    public static HeaderUpdater provideHeaderUpdater(GatewayModule paramGatewayModule) {
        return Preconditions.checkNotNull(paramGatewayModule.provideSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HeaderUpdater provideInstance(GatewayModule paramGatewayModule) {
        return provideHeaderUpdater(paramGatewayModule);
    }

    @Override
    public HeaderUpdater get() {
        return provideInstance(module);
    }
}
