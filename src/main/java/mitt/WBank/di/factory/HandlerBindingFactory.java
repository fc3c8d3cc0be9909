/*
 * Builds a ProviderListPresenter through SecondaryAppModule.providerListPresenter. The module is
 * fed a ProvidersBillService resolved from the injected provider, which is the type
 * ConverterBindingFactory produces. Each get() resolves the service, passes it to the module and
 * rejects a null presenter.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.startup.payments.bills.providers.ProviderListPresenter;
import mitt.WBank.ApplicationLayer.bills.providers.ProvidersBillService;

public final class HandlerBindingFactory implements Factory<ProviderListPresenter> {
    private final SecondaryAppModule module;
    /**
     * Calling get() on this provider runs whatever binding supplies ProvidersBillService before
     * the presenter is built, so failures there surface here.
     */
    private final Provider<ProvidersBillService> provider;

    public HandlerBindingFactory(SecondaryAppModule module, Provider<ProvidersBillService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public ProviderListPresenter get() {
        return provideBinding(this.module, this.provider);
    }

    public static ProviderListPresenter provideBinding(SecondaryAppModule instance, ProvidersBillService manager) {
        // Null from the module raises a NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.providerListPresenter(manager), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProviderListPresenter provideBinding(SecondaryAppModule instance, Provider<ProvidersBillService> provider) {
        return provideBinding(instance, provider.get());
    }

    public static HandlerBindingFactory create(SecondaryAppModule module, Provider<ProvidersBillService> provider) {
        return new HandlerBindingFactory(module, provider);
    }
}
