/*
 * Injects a single PinPresenter into a SendProblemMessageFragment. The builder takes an optional
 * message module and an optional database module and defaults either one when it is unset.
 * initialize then creates a database factory that feeds the presenter factory. The presenter
 * provider is wrapped in DoubleCheck, so every fragment injected through one component instance
 * shares one presenter.
 */
package mitt.WBank.di.sendproblem;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.pin.PinPresenter;
import mitt.WBank.PresenationLayer.Fragment.SendProblemMessageFragment;
import mitt.WBank.PresenationLayer.Fragment.SendProblemMessageFragmentInjector;
import mitt.WBank.di.modules.app.application.SendProblemMessageModule;
import mitt.WBank.di.application.ProfileServiceFactory;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.infrastructure.ContextModule;

public final class SendProblemMessageComponent implements SendProblemMessageInjector {
    private DatabaseProviderFactory databaseProviderFactory;
    private Provider<PinPresenter> sendProblemMessagePresenterProvider;

    private SendProblemMessageComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The database factory is assigned first because the presenter factory is created with it. The
     * presenter is not built here; it is created on the first get() during inject.
     */
    private void initialize(Builder builder) {
        databaseProviderFactory = DatabaseProviderFactory.create(builder.databaseModule);
        sendProblemMessagePresenterProvider = DoubleCheck.provider(ProfileServiceFactory.create(builder.sendProblemMessageModule, databaseProviderFactory));
    }

    /**
     * Reads the cached presenter and hands it to the fragment's static injector. The same fragment
     * is returned, and inject discards it.
     */
    private SendProblemMessageFragment injectSendProblemMessageFragment(SendProblemMessageFragment fragment) {
        SendProblemMessageFragmentInjector.injectSendProblemMessagePresenter(fragment, sendProblemMessagePresenterProvider.get());
        return fragment;
    }

    @Override
    public void inject(SendProblemMessageFragment fragment) {
        injectSendProblemMessageFragment(fragment);
    }

    public static final class Builder {
        private SendProblemMessageModule sendProblemMessageModule;
        private DatabaseModule databaseModule;

        private Builder() {}

        // The legacy module is not used by this component; it is only null-checked.
        @Deprecated
        public Builder contextModule(ContextModule legacyModule) {
            Preconditions.checkNotNull(legacyModule);
            return this;
        }

        public Builder databaseModule(DatabaseModule module) {
            databaseModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setSendProblemMessageModule(SendProblemMessageModule module) {
            sendProblemMessageModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Missing modules are defaulted rather than rejected, so builder().build() with no setters
         * succeeds and yields a component built on two fresh modules.
         */
        public SendProblemMessageInjector build() {
            if (sendProblemMessageModule == null) {
                sendProblemMessageModule = new SendProblemMessageModule();
            }
            if (databaseModule == null) {
                databaseModule = new DatabaseModule();
            }
            return new SendProblemMessageComponent(this);
        }
    }
}
