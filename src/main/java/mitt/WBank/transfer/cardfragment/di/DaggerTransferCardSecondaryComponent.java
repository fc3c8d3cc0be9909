package mitt.WBank.transfer.cardfragment.di;

import javax.a.a_2;

import mitt.WBank.ApplicationLayer.domain.visa.activation.ActivationPresenter;
import mitt.WBank.ApplicationLayer.domain.visa.requests.card.CardPaymentController;
import mitt.WBank.PresenationLayer.Fragment.TransferFromInternationalVisaCardFragment;
import mitt.WBank.PresenationLayer.Fragment.TransferFromInternationalVisaCardFragmentInjector;
import mitt.WBank.di.module.local.application.ApiClientFactory;
import mitt.WBank.di.module.local.application.ApiModule;
import mitt.WBank.di.module.local.application.ApiRouterFactory;
import mitt.WBank.di.module.local.infrastructure.DatabaseModule;
import mitt.WBank.di.module.local.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.module.local.infrastructure.LegacyModule;

/**
 * Alternative injector for the same fragment type. build defaults both of its modules, so a caller
 * does not have to supply any and it never throws for a missing module.
 */
public final class DaggerTransferCardSecondaryComponent implements TransferCardSecondaryInjector {
    private a_2<CardPaymentController> cardPresenterProvider;

    private a_2<ActivationPresenter> cardNavigatorProvider;

    private DatabaseProviderFactory cardRepositoryHolder;

    private DaggerTransferCardSecondaryComponent(
            DaggerTransferCardSecondaryComponentBuilder builder) {

        initialize(builder);
    }

    public static DaggerTransferCardSecondaryComponentBuilder builder() {
        return new DaggerTransferCardSecondaryComponentBuilder();
    }

    /**
     * A single DatabaseProviderFactory, built from DatabaseModule, backs both the
     * CardPaymentController and the ActivationPresenter providers. It has to be assigned first
     * because both of them read it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DaggerTransferCardSecondaryComponentBuilder builder) {
        this.cardRepositoryHolder = DatabaseProviderFactory.create(builder.cardApiModule);

        this.cardPresenterProvider =
                c.a.a_2.a(
                        ApiClientFactory.create(
                                builder.cardFragmentModule, cardRepositoryHolder));

        this.cardNavigatorProvider =
                c.a.a_2.a(
                        ApiRouterFactory.create(
                                builder.cardFragmentModule, cardRepositoryHolder));

    }

    /**
     * Supplies the same two types as DaggerTransferCardComponent, but they come from the ApiModule
     * and DatabaseModule graph.
     */
    private TransferFromInternationalVisaCardFragment injectFragment(TransferFromInternationalVisaCardFragment instance) {
        TransferFromInternationalVisaCardFragmentInjector.inject(instance, this.cardPresenterProvider.a());
        TransferFromInternationalVisaCardFragmentInjector.inject(instance, this.cardNavigatorProvider.a());
        return instance;
    }

    @Override
    public void injectMembers(TransferFromInternationalVisaCardFragment fragment) {
        injectFragment(fragment);
    }

    public static final class DaggerTransferCardSecondaryComponentBuilder {
        private ApiModule cardFragmentModule;

        private DatabaseModule cardApiModule;

        private DaggerTransferCardSecondaryComponentBuilder() {
        }

        /**
         * The argument is passed to c.a.d_2.a but never stored, so the built component is the same
         * whether or not this is called.
         */
        @Deprecated
        public DaggerTransferCardSecondaryComponentBuilder setCardLegacyModule(
                LegacyModule cardLegacyModule) {
            c.a.d_2.a(cardLegacyModule);
            return this;
        }

        public DaggerTransferCardSecondaryComponentBuilder setCardApiModule(
                DatabaseModule cardApiModule) {
            this.cardApiModule = c.a.d_2.a(cardApiModule);
            return this;
        }

        public DaggerTransferCardSecondaryComponentBuilder setCardFragmentModule(
                ApiModule cardFragmentModule) {
            this.cardFragmentModule = c.a.d_2.a(cardFragmentModule);
            return this;
        }

        public TransferCardSecondaryInjector build() {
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
