/*
 * Supplies a CurrenciesPresenter by handing an EventSink from the injected provider to
 * FeatureModule.newAdapter. get() calls provideRepository, then provideFromProvider, which fetches
 * the EventSink, then provideValue, which calls the module and rejects null. No result is cached
 * between calls.
 */
package mitt.WBank.di.factory2;

import mitt.WBank.ApplicationLayer.lists.currencies.CurrenciesPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class RepositoryFactory implements dagger.internal.Factory<CurrenciesPresenter> {

    private final FeatureModule module;
    private final javax.inject.Provider<EventSink> gatewayProvider;

    public RepositoryFactory(FeatureModule module, javax.inject.Provider<EventSink> gatewayProvider) {
        this.module = module;
        this.gatewayProvider = gatewayProvider;
    }

    public CurrenciesPresenter provideRepository() {
        return provideFromProvider(module, gatewayProvider);
    }

    public static CurrenciesPresenter provideFromProvider(
            FeatureModule module, javax.inject.Provider<EventSink> gatewayProvider) {
        // The EventSink is fetched fresh on every call, so whether presenters share one depends on
        // the provider.
        return provideValue(module, gatewayProvider.get());
    }

    public static CurrenciesPresenter provideValue(FeatureModule module, EventSink gateway) {
        // Throws NullPointerException with this message if newAdapter returns null.
        return dagger.internal.Preconditions.checkNotNull(
                module.newAdapter(gateway),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoryFactory create(
            FeatureModule module, javax.inject.Provider<EventSink> gatewayProvider) {
        return new RepositoryFactory(module, gatewayProvider);
    }

    @Override
    public CurrenciesPresenter get() {
        return provideRepository();
    }
}
