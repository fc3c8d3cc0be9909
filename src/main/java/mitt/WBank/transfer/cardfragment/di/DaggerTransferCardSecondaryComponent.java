/*
 * Injects a CardPaymentController and an ActivationPresenter into the same
 * TransferFromInternationalVisaCardFragment, with no Context, Gson or network providers.
 * initialize builds one DatabaseProviderFactory from the DatabaseModule and hands that factory to
 * two DoubleCheck-cached chains, one through ApiClientFactory and one through ApiRouterFactory.
 * Both modules have defaults, so build never fails for a missing module.
 */
package mitt.WBank.transfer.cardfragment.di;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;
import mitt.WBank.ApplicationLayer.cardpayment.CardPaymentController;
import mitt.WBank.PresenationLayer.Fragment.TransferFromInternationalVisaCardFragment;
import mitt.WBank.PresenationLayer.Fragment.TransferFromInternationalVisaCardFragmentInjector;
import mitt.WBank.di.module.local.application.ApiClientFactory;
import mitt.WBank.di.module.local.application.ApiModule;
import mitt.WBank.di.module.local.application.ApiRouterFactory;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.infrastructure.ContextModule;

public final class DaggerTransferCardSecondaryComponent implements TransferCardSecondaryInjector {
    private Provider<CardPaymentController> cardPresenterProvider;

    private Provider<ActivationPresenter> cardNavigatorProvider;

    /**
     * Not cached by this component; both provider factories below receive this one instance, and
     * their DoubleCheck wrappers cache what each builds from it.
     */
    private DatabaseProviderFactory cardRepositoryHolder;

    private DaggerTransferCardSecondaryComponent(
            DaggerTransferCardSecondaryComponentBuilder builder) {

        initialize(builder);
    }

    public static DaggerTransferCardSecondaryComponentBuilder builder() {
        return new DaggerTransferCardSecondaryComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DaggerTransferCardSecondaryComponentBuilder builder) {
        // Must be assigned first, because both providers below take this field and would receive
        // null if it were assigned after them.
        this.cardRepositoryHolder = DatabaseProviderFactory.create(builder.cardApiModule);

        this.cardPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        ApiClientFactory.create(
                                builder.cardFragmentModule, cardRepositoryHolder));

        // Uses the same cardRepositoryHolder as the presenter chain but is cached separately.
        this.cardNavigatorProvider =
                dagger.internal.DoubleCheck.provider(
                        ApiRouterFactory.create(
                                builder.cardFragmentModule, cardRepositoryHolder));

    }

    private TransferFromInternationalVisaCardFragment injectFragment(TransferFromInternationalVisaCardFragment instance) {
        // The first get() on each provider builds its object and caches it, so a second fragment
        // injected by this component receives the same presenter and navigator.
        TransferFromInternationalVisaCardFragmentInjector.inject(instance, this.cardPresenterProvider.get());
        TransferFromInternationalVisaCardFragmentInjector.inject(instance, this.cardNavigatorProvider.get());
        return instance;
    }

    @Override
    public void injectMembers(TransferFromInternationalVisaCardFragment fragment) {
        injectFragment(fragment);
    }

    /**
     * Each setter rejects null through Preconditions.checkNotNull, and a later call replaces an
     * earlier value.
     */
    public static final class DaggerTransferCardSecondaryComponentBuilder {
        private ApiModule cardFragmentModule;

        private DatabaseModule cardApiModule;

        private DaggerTransferCardSecondaryComponentBuilder() {
        }

        /**
         * The argument is passed to Preconditions.checkNotNull but never stored, so the built
         * component is the same whether or not this is called.
         */
        @Deprecated
        public DaggerTransferCardSecondaryComponentBuilder contextModule(
                ContextModule cardLegacyModule) {
            dagger.internal.Preconditions.checkNotNull(cardLegacyModule);
            return this;
        }

        public DaggerTransferCardSecondaryComponentBuilder databaseModule(
                DatabaseModule cardApiModule) {
            this.cardApiModule = dagger.internal.Preconditions.checkNotNull(cardApiModule);
            return this;
        }

        public DaggerTransferCardSecondaryComponentBuilder apiModule(
                ApiModule cardFragmentModule) {
            this.cardFragmentModule = dagger.internal.Preconditions.checkNotNull(cardFragmentModule);
            return this;
        }

        public TransferCardSecondaryInjector build() {
            // Both modules fall back to fresh default instances, so build() on a builder with no
            // setters called still returns a component.
            if (cardFragmentModule == null) {
                this.cardFragmentModule = new ApiModule();
            }
            if (cardApiModule == null) {
                this.cardApiModule = new DatabaseModule();
            }
            return new DaggerTransferCardSecondaryComponent(this);
        }
    }
}
