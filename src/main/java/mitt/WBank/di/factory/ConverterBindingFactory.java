/*
 * Supplies a ProvidersBillService to Dagger by asking SecondaryAppModule.providersBillService to
 * build one. The module receives an EventSink pulled from the injected provider. Each get()
 * resolves the EventSink, passes it to the module and rejects a null result.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.bills.providers.ProvidersBillService;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ConverterBindingFactory implements Factory<ProvidersBillService> {
    private final SecondaryAppModule module;
    /**
     * Queried once per get(), and this factory keeps neither the EventSink nor the service it
     * produces.
     */
    private final Provider<EventSink> provider;

    public ConverterBindingFactory(SecondaryAppModule module, Provider<EventSink> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public ProvidersBillService get() {
        return provideConverter(this.module, this.provider);
    }

    public static ProvidersBillService provideConverter(SecondaryAppModule instance, EventSink dispatcher) {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
        // module returns null, so callers never receive null.
        return Preconditions.checkNotNull(instance.providersBillService(dispatcher), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvidersBillService provideConverter(SecondaryAppModule instance, Provider<EventSink> provider) {
        // The EventSink is resolved first, so a failure in its binding surfaces before the module
        // method runs.
        return provideConverter(instance, provider.get());
    }

    public static ConverterBindingFactory create(SecondaryAppModule module, Provider<EventSink> provider) {
        return new ConverterBindingFactory(module, provider);
    }
}
