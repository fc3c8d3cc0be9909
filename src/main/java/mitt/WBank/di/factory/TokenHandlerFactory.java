/*
 * Supplies a ConfirmationBinder as a Dagger Factory, built by
 * AuxiliaryServicesModule.createTokenHandler from a CardIssuePresenter. That method returns a new
 * ConfirmationDetailsPresenter on each call. get() goes through getTokenHandler to the static
 * Provider overload, which resolves the CardIssuePresenter and passes it to the instance overload.
 * That overload calls the module and rejects null. Each get() yields a new binder.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.e.i.a.cardIssue.confirm.CardIssuePresenter;
import mitt.WBank.ApplicationLayer.confirmation.ConfirmationBinder;

public final class TokenHandlerFactory implements Factory<ConfirmationBinder> {
    private final AuxiliaryServicesModule module;
    /**
     * Despite its name, this supplies a CardIssuePresenter, not an EventSink; it is resolved on
     * each get().
     */
    private final Provider<CardIssuePresenter>
            networkClientProvider;

    public TokenHandlerFactory(AuxiliaryServicesModule module,
                                  Provider<CardIssuePresenter> networkClientProvider) {
        this.module = module;
        this.networkClientProvider = networkClientProvider;
    }

    public ConfirmationBinder getTokenHandler() {
        return provideTokenHandler(module, networkClientProvider);
    }

    public static ConfirmationBinder provideTokenHandler(AuxiliaryServicesModule module,
                                                     Provider<CardIssuePresenter>
                                                             networkClientProvider) {
        // One CardIssuePresenter is fetched per binder; whether binders share one depends on how
        // this provider is scoped.
        return provideTokenHandler(module, networkClientProvider.get());
    }

    public static ConfirmationBinder provideTokenHandler(AuxiliaryServicesModule module,
                                                     CardIssuePresenter networkClient) {
        ConfirmationBinder provider
                = module
                .createTokenHandler(networkClient);
        // A null from createTokenHandler becomes a NullPointerException with this message; the
        // shown module never returns null.
        return Preconditions
                .checkNotNull(provider,
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TokenHandlerFactory create(AuxiliaryServicesModule module,
                                                      Provider<CardIssuePresenter>
                                                              networkClientProvider) {
        // Only constructs the factory; the presenter provider is not touched until the first
        // get().
        return new TokenHandlerFactory(module,
                networkClientProvider);
    }

    @Override
    public ConfirmationBinder get() {
        return getTokenHandler();
    }
}
