/*
 * Supplies a ServicesPresenter by passing an EventSink from the injected provider to
 * ServiceModule3.provideValidator, which constructs a new presenter with it. get() runs
 * provideValidator, then provideFromProvider to fetch the EventSink, then provideValue to call the
 * module. Each get() builds a fresh presenter.
 */
package mitt.WBank.di.factory2;

import mitt.WBank.ApplicationLayer.lists.services.ServicesPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ValidatorFactory implements dagger.internal.Factory<ServicesPresenter> {

    private final ServiceModule3 module;
    private final javax.inject.Provider<EventSink> gatewayProvider;

    public ValidatorFactory(
            ServiceModule3 module,
            javax.inject.Provider<EventSink> gatewayProvider) {
        this.module = module;
        this.gatewayProvider = gatewayProvider;
    }

    public ServicesPresenter provideValidator() {
        return provideFromProvider(module, gatewayProvider);
    }

    public static ServicesPresenter provideFromProvider(
            ServiceModule3 module, javax.inject.Provider<EventSink> gatewayProvider) {
        // The EventSink is fetched on every call rather than once at construction.
        return provideValue(module, gatewayProvider.get());
    }

    public static ServicesPresenter provideValue(
            ServiceModule3 module, EventSink gateway) {
        // A null presenter from the module throws NullPointerException with this message.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideValidator(gateway),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ValidatorFactory create(
            ServiceModule3 module,
            javax.inject.Provider<EventSink> gatewayProvider) {
        return new ValidatorFactory(module, gatewayProvider);
    }

    @Override
    public ServicesPresenter get() {
        return provideValidator();
    }
}
