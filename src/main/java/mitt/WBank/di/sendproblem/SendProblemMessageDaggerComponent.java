/*
 * Builds the remote-backed setup for a SendProblemMessageFragment. A context, a Gson instance, a
 * serializer and a deserializer built on that Gson, and a header updater are combined into a
 * service-module factory. That factory yields a ProblemMessageService, which in turn yields the
 * PinPresenter injected into the fragment. The builder requires a ProblemServiceModule and a
 * ContextModule and throws at build if either is missing; only the remote module gets a default.
 * Every provider except the service-module factory is wrapped in DoubleCheck, so each of those
 * objects is made once per component.
 */
package mitt.WBank.di.sendproblem;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.pin.PinPresenter;
import mitt.WBank.ApplicationLayer.customer.problem.ProblemMessageService;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.SendProblemMessageFragment;
import mitt.WBank.PresenationLayer.Fragment.SendProblemMessageFragmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.modules.context.services.ProblemServiceModule;
import mitt.WBank.di.modules.context.services.ProblemServiceModuleFactory;
import mitt.WBank.di.factory.ProvideAppRepositoryFactory;
import mitt.WBank.di.factory.ProvideGsonStoreFactory;
import mitt.WBank.di.factory.ProvideGsonFactory2;
import mitt.WBank.di.factory.ProvideManagerFactory2;
import mitt.WBank.di.modules.remote.SendProblemRemoteModule;
import mitt.WBank.di.factory.ProvideAppServiceFactory;
import mitt.WBank.di.factory.ProvideReportingJsonStoreFactory;

public final class SendProblemMessageDaggerComponent implements SendProblemMessageInjectorFactory {
    private Provider<Context> contextProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Serializer> serializerProvider;
    private Provider<Deserializer> deserializerProvider;
    private Provider<HeaderUpdater> headerUpdaterProvider;
    /**
     * Kept unwrapped, so this component adds no caching for it; the message service built from it
     * is the cached object.
     */
    private ProblemServiceModuleFactory problemServiceModuleFactory;
    private Provider<ProblemMessageService> problemMessageServiceProvider;
    private Provider<PinPresenter> sendProblemMessagePresenterProvider;

    private SendProblemMessageDaggerComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Steps run in dependency order. gson comes before the serializer and deserializer that take
     * it, and those, together with the context and the header updater, come before the
     * service-module factory. That factory must exist before the service, and the service before
     * the presenter. Reordering would hand a later factory a null field. Nothing is built here;
     * objects are created on the first get().
     */
    private void initialize(Builder builder) {
        contextProvider = DoubleCheck.provider(ContextFactory.create(builder.contextModule));
        gsonProvider = DoubleCheck.provider(ProvideGsonFactory2.create(builder.sendProblemRemoteModule));
        serializerProvider = DoubleCheck.provider(ProvideReportingJsonStoreFactory.create(builder.sendProblemRemoteModule, gsonProvider));
        deserializerProvider = DoubleCheck.provider(ProvideGsonStoreFactory.create(builder.sendProblemRemoteModule, gsonProvider));
        headerUpdaterProvider = DoubleCheck.provider(ProvideManagerFactory2.create(builder.sendProblemRemoteModule));
        problemServiceModuleFactory = ProblemServiceModuleFactory.create(builder.problemServiceModule, contextProvider, serializerProvider, deserializerProvider, headerUpdaterProvider);
        problemMessageServiceProvider = DoubleCheck.provider(ProvideAppRepositoryFactory.create(builder.sendProblemRemoteModule, problemServiceModuleFactory));
        sendProblemMessagePresenterProvider = DoubleCheck.provider(ProvideAppServiceFactory.create(builder.sendProblemRemoteModule, problemMessageServiceProvider));
    }

    /**
     * The first get() here is the point at which the presenter, and whatever its factory draws
     * from the chain, is first created; later calls return the cached presenter.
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
        private SendProblemRemoteModule sendProblemRemoteModule;
        private ProblemServiceModule problemServiceModule;
        private ContextModule contextModule;

        private Builder() {}

        public Builder setProblemServiceModule(ProblemServiceModule module) {
            problemServiceModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder remoteContextModule(ContextModule module) {
            contextModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setSendProblemRemoteModule(SendProblemRemoteModule module) {
            sendProblemRemoteModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The remote module is defaulted, but the other two have no default. For example,
         * builder().setSendProblemRemoteModule(m).build() with neither module set throws an
         * IllegalStateException that names ProblemServiceModule, because that check runs before
         * the context check.
         */
        public SendProblemMessageInjectorFactory build() {
            if (sendProblemRemoteModule == null) {
                sendProblemRemoteModule = new SendProblemRemoteModule();
            }
            if (problemServiceModule == null) {
                throw new IllegalStateException(ProblemServiceModule.class.getCanonicalName() + " must be set");
            }
            if (contextModule == null) {
                throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
            }
            return new SendProblemMessageDaggerComponent(this);
        }
    }
}
