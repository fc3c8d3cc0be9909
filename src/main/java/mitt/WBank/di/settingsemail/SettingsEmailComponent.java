/*
 * Injects an email update presenter and a phone update presenter into a SettingsEmailFragment from
 * a database-backed setup. The builder takes an optional email module and an optional database
 * module and defaults either one when it is unset. initialize creates one database factory and
 * passes it to both presenter factories. Both presenter providers are wrapped in DoubleCheck, so
 * every fragment injected through one component instance gets the same pair of presenters.
 */
package mitt.WBank.di.settingsemail;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.email.EmailUpdatePresenter;
import mitt.WBank.ApplicationLayer.phone.PhoneUpdatePresenter;
import mitt.WBank.PresenationLayer.Fragment.SettingsEmailFragment;
import mitt.WBank.PresenationLayer.Fragment.SettingsEmailFragmentInjector;
import mitt.WBank.di.application.DetailReportServiceFactory;
import mitt.WBank.di.application.SummaryReportServiceFactory;
import mitt.WBank.di.modules.app.application.SettingsEmailModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.infrastructure.ContextModule;

public final class SettingsEmailComponent implements SettingsEmailInjector {
    private DatabaseProviderFactory databaseProviderFactory;
    private Provider<EmailUpdatePresenter> emailUpdatePresenterProvider;
    private Provider<PhoneUpdatePresenter> phoneUpdatePresenterProvider;

    private SettingsEmailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The database factory must be created first because both presenter factories take it. The
     * presenters themselves are created only on the first get().
     */
    private void initialize(Builder builder) {
        databaseProviderFactory = DatabaseProviderFactory.create(builder.databaseModule);
        emailUpdatePresenterProvider = DoubleCheck.provider(DetailReportServiceFactory.create(builder.settingsEmailModule, databaseProviderFactory));
        phoneUpdatePresenterProvider = DoubleCheck.provider(SummaryReportServiceFactory.create(builder.settingsEmailModule, databaseProviderFactory));
    }

    /**
     * The email presenter is fetched and injected before the phone presenter. Each get() after the
     * first returns the cached instance.
     */
    private SettingsEmailFragment injectSettingsEmailFragment(SettingsEmailFragment fragment) {
        SettingsEmailFragmentInjector.injectEmailUpdatePresenter(fragment, emailUpdatePresenterProvider.get());
        SettingsEmailFragmentInjector.injectPhoneUpdatePresenter(fragment, phoneUpdatePresenterProvider.get());
        return fragment;
    }

    @Override
    public void inject(SettingsEmailFragment fragment) {
        injectSettingsEmailFragment(fragment);
    }

    public static final class Builder {
        private SettingsEmailModule settingsEmailModule;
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

        public Builder emailModule(SettingsEmailModule module) {
            settingsEmailModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Unset modules fall back to new defaults, so build never throws. For instance, setting
         * only emailModule still yields a component with a fresh DatabaseModule.
         */
        public SettingsEmailInjector build() {
            if (settingsEmailModule == null) {
                settingsEmailModule = new SettingsEmailModule();
            }
            if (databaseModule == null) {
                databaseModule = new DatabaseModule();
            }
            return new SettingsEmailComponent(this);
        }
    }
}
