/*
 * Wires six presenters and controllers into a TypeAccountsFragement. The builder collects up to
 * four modules and fills any that were not set with fresh default instances. The private
 * constructor hands the builder to initialize, which creates one database factory and six
 * providers that all take that same factory. Each provider is wrapped by DoubleCheck, so within
 * one component instance every inject call hands out the same objects. After build, inject is the
 * only public entry point and needs no further setup.
 */
package mitt.WBank.di.accounts;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;
import mitt.WBank.ApplicationLayer.cardlist.CardListController;
import mitt.WBank.ApplicationLayer.connection.ConnectionBinder;
import mitt.WBank.ApplicationLayer.activation.OtpPresenter;
import mitt.WBank.ApplicationLayer.balance.BalancePresenter;
import mitt.WBank.ApplicationLayer.verification2.VerificationContract;
import mitt.WBank.PresenationLayer.Fragment.TypeAccountsFragement;
import mitt.WBank.PresenationLayer.Fragment.TypeAccountsFragementInjector;
import mitt.WBank.di.modules.app.application.BalancePresenterFactory;
import mitt.WBank.di.modules.app.application.BranchListPresenterFactory;
import mitt.WBank.di.modules.app.application.CardListControllerFactory;
import mitt.WBank.di.modules.app.application.CommonPresenterModule;
import mitt.WBank.di.modules.app.application.ConnectionBinderFactory;
import mitt.WBank.di.modules.app.application.OtpPresenterFactory;
import mitt.WBank.di.modules.app.application.TypeAccountsModule;
import mitt.WBank.di.modules.app.application.VerificationContractFactory;
import mitt.WBank.di.modules.app.application.VerificationModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.infrastructure.ContextModule;

public final class TypeAccountsComponent implements AccountsInjector {
    /**
     * All six presenter factories below take this one factory. It is not wrapped in DoubleCheck,
     * so this component adds no caching of its own to it.
     */
    private DatabaseProviderFactory databaseProviderFactory;
    private Provider<OtpPresenter> otpPresenterProvider;
    private Provider<BalancePresenter> balancePresenterProvider;
    private Provider<BranchListPresenter> branchListPresenterProvider;
    private Provider<CardListController> cardListControllerProvider;
    private Provider<ConnectionBinder> connectionBinderProvider;
    private Provider<VerificationContract> verificationContractProvider;

    private TypeAccountsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The database factory must be assigned before the six presenter factories, because each one
     * is created with it and would otherwise receive a null field. Each presenter factory is
     * wrapped in DoubleCheck, which creates its object on the first get() and returns that same
     * object on every later call.
     */
    private void initialize(Builder builder) {
        databaseProviderFactory = DatabaseProviderFactory.create(builder.databaseModule);
        otpPresenterProvider = DoubleCheck.provider(OtpPresenterFactory.create(builder.typeAccountsModule, databaseProviderFactory));
        balancePresenterProvider = DoubleCheck.provider(BalancePresenterFactory.create(builder.typeAccountsModule, databaseProviderFactory));
        branchListPresenterProvider = DoubleCheck.provider(BranchListPresenterFactory.create(builder.commonPresenterModule, databaseProviderFactory));
        cardListControllerProvider = DoubleCheck.provider(CardListControllerFactory.create(builder.commonPresenterModule, databaseProviderFactory));
        connectionBinderProvider = DoubleCheck.provider(ConnectionBinderFactory.create(builder.commonPresenterModule, databaseProviderFactory));
        verificationContractProvider = DoubleCheck.provider(VerificationContractFactory.create(builder.verificationModule, databaseProviderFactory));
    }

    /**
     * Calls get() on each of the six providers in turn and passes the result to the matching
     * static injector method. On the first inject each object is created; a second fragment
     * injected through the same component receives the very same instances.
     */
    private TypeAccountsFragement injectTypeAccountsFragement(TypeAccountsFragement fragement) {
        TypeAccountsFragementInjector.injectOtpPresenter(fragement, otpPresenterProvider.get());
        TypeAccountsFragementInjector.injectBalancePresenter(fragement, balancePresenterProvider.get());
        TypeAccountsFragementInjector.injectBranchListPresenter(fragement, branchListPresenterProvider.get());
        TypeAccountsFragementInjector.injectCardListController(fragement, cardListControllerProvider.get());
        TypeAccountsFragementInjector.injectConnectionBinder(fragement, connectionBinderProvider.get());
        TypeAccountsFragementInjector.injectVerificationContract(fragement, verificationContractProvider.get());
        return fragement;
    }

    @Override
    public void inject(TypeAccountsFragement fragement) {
        injectTypeAccountsFragement(fragement);
    }

    /**
     * Holds the modules until build. Each setter rejects null through Preconditions.checkNotNull,
     * which throws a NullPointerException, and returns this so calls can be chained.
     */
    public static final class Builder {
        private TypeAccountsModule typeAccountsModule;
        private DatabaseModule databaseModule;
        private CommonPresenterModule commonPresenterModule;
        /**
         * No setter in this builder assigns this field, so build always fills it with a new
         * VerificationModule.
         */
        private VerificationModule verificationModule;

        private Builder() {}

        // The legacy module is not used by this component; it is only null-checked.
        @Deprecated
        public Builder contextModule(ContextModule legacyModule) {
            Preconditions.checkNotNull(legacyModule);
            return this;
        }

        public Builder setDatabaseModule(DatabaseModule module) {
            databaseModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setCommonPresenterModule(CommonPresenterModule module) {
            commonPresenterModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setTypeAccountsModule(TypeAccountsModule module) {
            typeAccountsModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Each module left unset is replaced by a new default instance, so build never fails for a
         * missing module. For example, builder().build() with no setters yields a component built
         * on four fresh modules. The result is returned as the AccountsInjector interface.
         */
        public AccountsInjector build() {
            if (typeAccountsModule == null) {
                typeAccountsModule = new TypeAccountsModule();
            }
            if (databaseModule == null) {
                databaseModule = new DatabaseModule();
            }
            if (commonPresenterModule == null) {
                commonPresenterModule = new CommonPresenterModule();
            }
            if (verificationModule == null) {
                verificationModule = new VerificationModule();
            }
            return new TypeAccountsComponent(this);
        }
    }
}
