/*
 * Builds an ExchangeRatesController for Dagger by passing a CurrenciesPresenter, a
 * VerifyPinPresenter, a Context and a PlayServicesChecker to FeatureModule.newHandler. An instance
 * keeps the module and four providers. get() goes through provideService() to the static
 * provideFromProvider, which pulls one value from each provider. That leads to provideValue, which
 * calls the module and rejects a null result. Nothing is cached, so each get() call asks all four
 * providers again and calls newHandler again. The static methods give the same steps to callers
 * that already hold providers or plain values.
 */
package mitt.WBank.di.factory2;

import android.content.Context;
import mitt.WBank.ApplicationLayer.exchange.ExchangeRatesController;
import mitt.WBank.ApplicationLayer.lists.currencies.CurrenciesPresenter;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;

public final class AccountServiceFactory implements dagger.internal.Factory<ExchangeRatesController> {

    /**
     * Holds the FeatureModule given to the constructor, not a service; the next field holds the
     * CurrenciesPresenter provider, and serviceProvider holds the VerifyPinPresenter provider.
     */
    private final FeatureModule provideService;
    private final javax.inject.Provider<CurrenciesPresenter> provideRepository;
    private final javax.inject.Provider<VerifyPinPresenter> serviceProvider;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<PlayServicesChecker> helperProvider;

    public AccountServiceFactory(
            FeatureModule module,
            javax.inject.Provider<CurrenciesPresenter> currenciesPresenterProvider,
            javax.inject.Provider<VerifyPinPresenter> verifyPinPresenterProvider,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<PlayServicesChecker> playServicesCheckerProvider) {
        this.provideService = module;
        this.provideRepository = currenciesPresenterProvider;
        this.serviceProvider = verifyPinPresenterProvider;
        this.contextProvider = contextProvider;
        this.helperProvider = playServicesCheckerProvider;
    }

    public ExchangeRatesController provideService() {
        return provideFromProvider(provideService, provideRepository, serviceProvider,
                contextProvider, helperProvider);
    }

    public static ExchangeRatesController provideFromProvider(
            FeatureModule module,
            javax.inject.Provider<CurrenciesPresenter> currenciesPresenterProvider,
            javax.inject.Provider<VerifyPinPresenter> verifyPinPresenterProvider,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<PlayServicesChecker> playServicesCheckerProvider) {
        // Java evaluates these arguments left to right, so the providers are asked in this order:
        // currencies, verify-PIN, context, Play Services checker. If one throws, the later ones
        // are not asked.
        return provideValue(module, currenciesPresenterProvider.get(), verifyPinPresenterProvider.get(),
                contextProvider.get(), playServicesCheckerProvider.get());
    }

    public static ExchangeRatesController provideValue(
            FeatureModule module, CurrenciesPresenter currenciesPresenter, VerifyPinPresenter verifyPinPresenter,
            Context context, PlayServicesChecker playServicesChecker) {
        // Throws NullPointerException with this message if newHandler returns null, so get() never
        // hands back null.
        return dagger.internal.Preconditions.checkNotNull(
                module.newHandler(currenciesPresenter, verifyPinPresenter, context, playServicesChecker),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountServiceFactory create(
            FeatureModule module,
            javax.inject.Provider<CurrenciesPresenter> currenciesPresenterProvider,
            javax.inject.Provider<VerifyPinPresenter> verifyPinPresenterProvider,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<PlayServicesChecker> playServicesCheckerProvider) {
        return new AccountServiceFactory(module, currenciesPresenterProvider, verifyPinPresenterProvider,
                contextProvider, playServicesCheckerProvider);
    }

    @Override
    public ExchangeRatesController get() {
        return provideService();
    }
}
