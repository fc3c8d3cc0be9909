/*
 * Builds the remote-backed setup for a SettingsEmailFragment. A context, a Gson instance, a
 * serializer and a deserializer made from that Gson, and a header updater feed one service-module
 * factory. That factory supplies both an EmailCodeService and an API factory, and these feed the
 * two presenters injected into the fragment. The builder requires an EmailServiceModule and a
 * ContextModule and throws at build without either one, while the remote module is defaulted.
 * Apart from the service-module factory and the API factory, every dependency is wrapped in
 * DoubleCheck, which gives one object per component.
 */
package mitt.WBank.di.settingsemail;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.email.EmailUpdatePresenter;
import mitt.WBank.ApplicationLayer.phone.PhoneUpdatePresenter;
import mitt.WBank.ApplicationLayer.customer.email.EmailCodeService;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.SettingsEmailFragment;
import mitt.WBank.PresenationLayer.Fragment.SettingsEmailFragmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.modules.context.services.EmailServiceModule;
import mitt.WBank.di.modules.context.services.EmailServiceModuleFactory;
import mitt.WBank.di.factory.ProvideAdapterFactory;
import mitt.WBank.di.factory.ProvideRepositoryFactory2;
import mitt.WBank.di.factory.ProvideRemoteStoreFactory;
import mitt.WBank.di.factory.ProvideGsonBFactory;
import mitt.WBank.di.factory.ProvideManagerBFactory;
import mitt.WBank.di.modules.remote.SettingsEmailRemoteModule;
import mitt.WBank.di.factory.ProvideStoreFactory;
import mitt.WBank.di.factory.ProvideRouterFactory;
import mitt.WBank.di.factory.ProvideUseCaseAFactory;

public final class SettingsEmailDaggerComponent implements SettingsEmailInjectorFactory {
    private Provider<Context> contextProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Serializer> serializerProvider;
    private Provider<Deserializer> deserializerProvider;
    private Provider<HeaderUpdater> headerUpdaterProvider;
    /**
     * The code service and the API factory below both take this factory. It is unwrapped, so this
     * component adds no caching for it.
     */
    private EmailServiceModuleFactory emailServiceModuleFactory;
    private Provider<EmailCodeService> emailCodeServiceProvider;
    /**
     * Held as a plain factory rather than a DoubleCheck provider, so this component adds no
     * caching of its own. Both presenters take this same factory.
     */
    private ProvideAdapterFactory settingsEmailApiFactory;
    private Provider<EmailUpdatePresenter> emailUpdatePresenterProvider;
    private Provider<PhoneUpdatePresenter> phoneUpdatePresenterProvider;

    private SettingsEmailDaggerComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each step relies on fields set above it. gson precedes the serializer and deserializer, and
     * those, together with the context and the header updater, precede the service-module factory.
     * That factory must exist before the code service and the API factory. A factory created
     * before its input is assigned would hold null.
     */
    private void initialize(Builder builder) {
        contextProvider = DoubleCheck.provider(ContextFactory.create(builder.contextModule));
        gsonProvider = DoubleCheck.provider(ProvideGsonBFactory.create(builder.settingsEmailRemoteModule));
        serializerProvider = DoubleCheck.provider(ProvideStoreFactory.create(builder.settingsEmailRemoteModule, gsonProvider));
        deserializerProvider = DoubleCheck.provider(ProvideRemoteStoreFactory.create(builder.settingsEmailRemoteModule, gsonProvider));
        headerUpdaterProvider = DoubleCheck.provider(ProvideManagerBFactory.create(builder.settingsEmailRemoteModule));
        emailServiceModuleFactory = EmailServiceModuleFactory.create(builder.emailServiceModule, contextProvider, serializerProvider, deserializerProvider, headerUpdaterProvider);
        emailCodeServiceProvider = DoubleCheck.provider(ProvideRepositoryFactory2.create(builder.settingsEmailRemoteModule, emailServiceModuleFactory));
        settingsEmailApiFactory = ProvideAdapterFactory.create(builder.settingsEmailRemoteModule, emailServiceModuleFactory);
        // Only the phone presenter takes the code service. The email presenter receives just the
        // API factory.
        emailUpdatePresenterProvider = DoubleCheck.provider(ProvideRouterFactory.create(builder.settingsEmailRemoteModule, settingsEmailApiFactory));
        phoneUpdatePresenterProvider = DoubleCheck.provider(ProvideUseCaseAFactory.create(builder.settingsEmailRemoteModule, emailCodeServiceProvider, settingsEmailApiFactory));
    }

    /**
     * The email presenter is injected first, then the phone presenter. Repeated inject calls on
     * one component reuse both cached presenters.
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
        private SettingsEmailRemoteModule settingsEmailRemoteModule;
        private EmailServiceModule emailServiceModule;
        private ContextModule contextModule;

        private Builder() {}

        public Builder emailServiceModule(EmailServiceModule module) {
            emailServiceModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder remoteContextModule(ContextModule module) {
            contextModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder emailDataModule(SettingsEmailRemoteModule module) {
            settingsEmailRemoteModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Only the remote module has a default. The service module is checked before the context
         * module, so if both are missing the exception message names EmailServiceModule.
         */
        public SettingsEmailInjectorFactory build() {
            if (settingsEmailRemoteModule == null) {
                settingsEmailRemoteModule = new SettingsEmailRemoteModule();
            }
            if (emailServiceModule == null) {
                throw new IllegalStateException(EmailServiceModule.class.getCanonicalName() + " must be set");
            }
            if (contextModule == null) {
                throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
            }
            return new SettingsEmailDaggerComponent(this);
        }
    }
}
