/*
 * Supplies the HeaderUpdater bound by ServiceModule2.provideManager. get() goes through
 * provideInstance and the static provideManager to provideChecked, which calls the module and
 * turns a null result into a NullPointerException. Nothing is cached, so each get() runs the
 * module method again.
 */
package mitt.WBank.di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ManagerFactory2 implements Factory<HeaderUpdater> {
    private final ServiceModule2 module;

    public ManagerFactory2(ServiceModule2 serviceModule) {
        this.module = serviceModule;
    }

    public static ManagerFactory2 create(ServiceModule2 serviceModule) {
        return new ManagerFactory2(serviceModule);
    }

    public static HeaderUpdater provideChecked(ServiceModule2 module) {
        // If the module returns null, this throws with the given message. Otherwise the module's
        // object is returned as is.
        return Preconditions.checkNotNull(module.provideManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HeaderUpdater provideManager(ServiceModule2 serviceModule) {
        return provideChecked(serviceModule);
    }

    @Override
    public HeaderUpdater get() {
        return provideInstance();
    }

    public HeaderUpdater provideInstance() {
        return provideManager(this.module);
    }
}
