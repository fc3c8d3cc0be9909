/*
 * Builds a PaymentContract presenter from an AccountModule and a DatabaseModule and hands it to
 * AddNewFriendFragment. The builder fills in either module with a new instance when none is given.
 * The constructor then wires the providers once in initialize. Each later injectMembers call only
 * reads the cached presenter and passes it to the fragment-side static injector. Because the
 * presenter is cached, every fragment injected through one component instance receives the same
 * PaymentContract object.
 */
package mitt.WBank.di.components.presentation.fragment.addnewfriend;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.features.payments.flow.confirm.PaymentContract;
import mitt.WBank.PresenationLayer.Fragment.AddNewFriendFragment;
import mitt.WBank.PresenationLayer.Fragment.AddNewFriendFragmentInjector;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.accounts2.AccountModule;
import mitt.WBank.di.accounts2.AccountProviderFactory;

public final class DaggerAddNewFriendFragmentComponent implements AddNewFriendFragmentComponent {
    /**
     * Database provider from the DatabaseModule; it is not wrapped in DoubleCheck, so this
     * component does not cache what it returns.
     */
    private DatabaseProviderFactory dependencies;

    private Provider<PaymentContract> presenter;

    private DaggerAddNewFriendFragmentComponent(DaggerAddNewFriendFragmentComponentBuilder builder) {
        initialize(builder);
    }

    public static DaggerAddNewFriendFragmentComponentBuilder builder() {
        return new DaggerAddNewFriendFragmentComponentBuilder();
    }

    private void initialize(final DaggerAddNewFriendFragmentComponentBuilder builder) {
        // Must run before the presenter line, which takes this provider as an argument; reversing
        // them would pass null.
        this.dependencies = DatabaseProviderFactory.create(builder.databaseModule);
        this.presenter = DoubleCheck.provider(AccountProviderFactory.create(
                builder.accountModule,
                dependencies));
    }

    private AddNewFriendFragment injectFragment(AddNewFriendFragment fragment) {
        // The imported PresenationLayer.Fragment.AddNewFriendFragmentInjector shadows the
        // same-named interface in this package, so this calls that class's static two-argument
        // method; presenter.get() builds the presenter on the first call only.
        AddNewFriendFragmentInjector.injectMembers(fragment, presenter.get());
        return fragment;
    }

    @Override
    public void injectMembers(AddNewFriendFragment targetFragment) {
        injectFragment(targetFragment);
    }

    public static final class DaggerAddNewFriendFragmentComponentBuilder {
        private AccountModule accountModule;

        private DatabaseModule databaseModule;

        private DaggerAddNewFriendFragmentComponentBuilder() {
        }

        public AddNewFriendFragmentComponent build() {
            if (accountModule == null) {
                this.accountModule = new AccountModule();
            }
            if (databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            return new DaggerAddNewFriendFragmentComponent(this);
        }

        public DaggerAddNewFriendFragmentComponentBuilder accountModule(AccountModule accountModule) {
            this.accountModule = Preconditions.checkNotNull(accountModule);
            return this;
        }

        /**
         * @deprecated this module isn't used by the component
         */
        @Deprecated
        public DaggerAddNewFriendFragmentComponentBuilder contextModule(ContextModule contextModule) {
            // Null still throws NullPointerException here, though the module is then dropped.
            Preconditions.checkNotNull(contextModule);
            return this;
        }

        public DaggerAddNewFriendFragmentComponentBuilder databaseModule(DatabaseModule databaseModule) {
            this.databaseModule = Preconditions.checkNotNull(databaseModule);
            return this;
        }
    }
}
