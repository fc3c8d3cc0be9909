/*
 * Supplies a ClassificationPresenter by passing an EventSink from the injected provider to
 * ServiceModule3.provideConnector, which constructs the presenter with it. get() calls
 * provideConnector(), then provideFromProvider to fetch the EventSink, then provideValue to call
 * the module. Every get() therefore yields a new presenter.
 */
package mitt.WBank.di.factory2;

import mitt.WBank.ApplicationLayer.lists.services.ClassificationPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ConnectorFactory implements dagger.internal.Factory<ClassificationPresenter> {

    private final ServiceModule3 module;
    private final javax.inject.Provider<EventSink> gatewayProvider;

    public ConnectorFactory(ServiceModule3 module, javax.inject.Provider<EventSink> gatewayProvider) {
        this.module = module;
        this.gatewayProvider = gatewayProvider;
    }

    public ClassificationPresenter provideConnector() {
        return provideFromProvider(module, gatewayProvider);
    }

    public static ClassificationPresenter provideFromProvider(
            ServiceModule3 module, javax.inject.Provider<EventSink> gatewayProvider) {
        // Each call fetches the EventSink again, so two presenters share one only if the provider
        // returns the same instance.
        return provideValue(module, gatewayProvider.get());
    }

    public static ClassificationPresenter provideValue(
            ServiceModule3 module, EventSink gateway) {
        // A null from the module is turned into a NullPointerException here.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideConnector(gateway),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ConnectorFactory create(
            ServiceModule3 module,
            javax.inject.Provider<EventSink> gatewayProvider) {
        return new ConnectorFactory(module, gatewayProvider);
    }

    @Override
    public ClassificationPresenter get() {
        return provideConnector();
    }
}
