/*
 * Builds the object graph for TransferFromInternationalVisaCardFragment and injects two objects
 * into it, a CardPaymentController and an ActivationPresenter. The builder collects three modules,
 * and the constructor hands the builder to initialize. initialize wires a Context, one shared
 * Gson, a Deserializer and a Serializer built on that Gson, and a HeaderUpdater into a
 * LegacyServiceModuleFactory, which then feeds two separate presenter chains. injectMembers takes
 * the final object from each chain. Each DoubleCheck-wrapped provider caches its first result, so
 * one component instance hands the same objects to every fragment it injects, and a separately
 * built component creates its own.
 */
package mitt.WBank.transfer.cardfragment.di;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;
import mitt.WBank.ApplicationLayer.cardpayment.CardPaymentController;
import mitt.WBank.ApplicationLayer.e.i.b.visaTransfer.VisaTransferPresenter;
import mitt.WBank.ApplicationLayer.verification.code.CodeSender;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.TransferFromInternationalVisaCardFragment;
import mitt.WBank.PresenationLayer.Fragment.TransferFromInternationalVisaCardFragmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.factory.BundleGsonFactory;
import mitt.WBank.di.factory.BundleJsonConverterFactory;
import mitt.WBank.di.factory.BundleJsonReaderFactory;
import mitt.WBank.di.factory.ChannelSourceFactory;
import mitt.WBank.di.factory.DomainModule;
import mitt.WBank.di.factory.ProcessorPortFactory;
import mitt.WBank.di.factory.ProcessorSourceFactory;
import mitt.WBank.di.factory.SessionManagerBundleFactory;
import mitt.WBank.di.factory.ViewModelFactory;
import mitt.WBank.injection.providers.LegacyServiceModule;
import mitt.WBank.injection.providers.LegacyServiceModuleFactory;

public final class DaggerTransferCardComponent implements TransferCardInjector {
    private Provider<Context> contextProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Deserializer> networkClientProvider;

    private Provider<Serializer> apiServiceProvider;

    private Provider<HeaderUpdater> sessionManagerProvider;

    /**
     * Not wrapped in DoubleCheck, so this component adds no caching at this level; both
     * ProcessorSourceFactory and ChannelSourceFactory receive this same factory.
     */
    private LegacyServiceModuleFactory transferService;

    /**
     * Reached only through transferPresenterProvider; nothing injects it directly.
     */
    private Provider<VisaTransferPresenter> transferRepositoryProvider;

    private Provider<CardPaymentController> transferPresenterProvider;

    private Provider<CodeSender> transferInteractorProvider;

    /**
     * Outer step of the CodeSender chain and the second object injected into the fragment.
     */
    private Provider<ActivationPresenter> transferNavigatorProvider;

    private DaggerTransferCardComponent(DaggerTransferCardComponentBuilder builder) {

        initialize(builder);
    }

    public static DaggerTransferCardComponentBuilder builder() {
        return new DaggerTransferCardComponentBuilder();
    }


    @SuppressWarnings("unchecked")
    private void initialize(final DaggerTransferCardComponentBuilder builder) {

        // Order matters: each assignment below reads providers assigned above it, so moving one
        // earlier would pass a null provider to its factory. The Context comes from the
        // ContextModule, which build requires.
        this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.appModule));

        // This one cached Gson is shared by both the Deserializer factory and the Serializer
        // factory below.
        this.gsonProvider = dagger.internal.DoubleCheck.provider(BundleGsonFactory.createGsonFactory(builder.transferFragmentModule));

        this.networkClientProvider =
                dagger.internal.DoubleCheck.provider(
                        BundleJsonReaderFactory.createJsonReaderFactory(
                                builder.transferFragmentModule, gsonProvider));

        this.apiServiceProvider =
                dagger.internal.DoubleCheck.provider(
                        BundleJsonConverterFactory.createJsonConverterFactory(
                                builder.transferFragmentModule, gsonProvider));

        this.sessionManagerProvider =
                dagger.internal.DoubleCheck.provider(
                        SessionManagerBundleFactory.createSessionManagerFactory(
                                builder.transferFragmentModule));

        // Combines the four infrastructure providers with the LegacyServiceModule, which build
        // refuses to do without.
        this.transferService =
                LegacyServiceModuleFactory.create(builder.transferModule, contextProvider, networkClientProvider, apiServiceProvider, sessionManagerProvider);

        this.transferRepositoryProvider =
                dagger.internal.DoubleCheck.provider(
                        ProcessorSourceFactory.createProcessorSourceFactory(
                                builder.transferFragmentModule, transferService));

        this.transferPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        ProcessorPortFactory.createProcessorPortFactory(
                                builder.transferFragmentModule, transferRepositoryProvider));

        this.transferInteractorProvider =
                dagger.internal.DoubleCheck.provider(
                        ChannelSourceFactory.createChannelFactory(
                                builder.transferFragmentModule, transferService));

        this.transferNavigatorProvider =
                dagger.internal.DoubleCheck.provider(
                        ViewModelFactory.createViewModelFactory(
                                builder.transferFragmentModule, transferInteractorProvider));
    }

    private TransferFromInternationalVisaCardFragment injectFragment(TransferFromInternationalVisaCardFragment instance) {
        // The inject overloads are chosen by argument type. The first get() builds the
        // VisaTransferPresenter chain and caches the result, and later calls return the same
        // presenter.
        TransferFromInternationalVisaCardFragmentInjector.inject(instance, this.transferPresenterProvider.get());
        // The second chain goes from transferService to a CodeSender and then to this
        // ActivationPresenter; it shares only the service factory and its inputs with the first
        // chain.
        TransferFromInternationalVisaCardFragmentInjector.inject(instance, this.transferNavigatorProvider.get());
        return instance;
    }

    @Override
    public void injectMembers(TransferFromInternationalVisaCardFragment cardFragment) {
        injectFragment(cardFragment);
    }

    /**
     * Each setter rejects null through Preconditions.checkNotNull and overwrites any earlier
     * value, so the last call wins. The component reads these fields only inside its constructor.
     */
    public static final class DaggerTransferCardComponentBuilder {
        private DomainModule transferFragmentModule;

        private LegacyServiceModule transferModule;

        private ContextModule appModule;

        private DaggerTransferCardComponentBuilder() {
        }

        public TransferCardInjector build() {
            // DomainModule is optional and falls back to a fresh default instance.
            // LegacyServiceModule and ContextModule have no default. For example, if contextModule
            // was never called, build throws IllegalStateException naming ContextModule's
            // canonical class name.
            if (transferFragmentModule == null) {
                this.transferFragmentModule = new DomainModule();
            }
            if (transferModule == null) {
                throw new IllegalStateException(LegacyServiceModule.class.getCanonicalName() + " must be set");
            }
            if (appModule == null) {
                throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerTransferCardComponent(this);
        }

        public DaggerTransferCardComponentBuilder legacyServiceModule(LegacyServiceModule transferModule) {
            this.transferModule = dagger.internal.Preconditions.checkNotNull(transferModule);
            return this;
        }

        public DaggerTransferCardComponentBuilder contextModule(ContextModule appModule) {
            this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
            return this;
        }

        public DaggerTransferCardComponentBuilder domainModule(
                DomainModule transferFragmentModule) {
            this.transferFragmentModule = dagger.internal.Preconditions.checkNotNull(transferFragmentModule);
            return this;
        }
    }
}
