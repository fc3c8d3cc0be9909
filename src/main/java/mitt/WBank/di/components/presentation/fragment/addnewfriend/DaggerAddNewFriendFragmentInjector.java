/*
 * Wires a PaymentContract presenter for AddNewFriendFragment from a FriendsModule, an
 * AltServiceBuilder and a ContextModule. initialize builds two parallel branches that share one
 * Context, Gson, Serializer and HeaderUpdater provider. One branch uses the Deserializer from
 * FriendDeserializerFactory to produce a FriendRequestPresenter. The other uses the Deserializer
 * from JsonRemoteClientFactory to produce a FriendCheckPresenter. The presenter combines both with
 * a FormValidator built from the Context, and injectMembers passes that cached presenter to the
 * fragment-side static injector.
 */
package mitt.WBank.di.components.presentation.fragment.addnewfriend;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.friends.check.FriendCheckPresenter;
import mitt.WBank.ApplicationLayer.friends.request.FriendRequestPresenter;
import mitt.WBank.ApplicationLayer.features.payments.flow.confirm.PaymentContract;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.AddNewFriendFragment;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.AltServiceBuilder;
import mitt.WBank.injection.providers.ServiceModuleAltFactory;
import mitt.WBank.injection.providers.ServiceModuleFactory;
import mitt.WBank.di.factories.ContextServiceFactory;
import mitt.WBank.di.factories.RepositoryFactory;
import mitt.WBank.di.modules.core.friends.FriendDeserializerFactory;
import mitt.WBank.di.modules.core.friends.FriendsModule;
import mitt.WBank.di.factories.GsonFactory;
import mitt.WBank.di.modules.core.friends.JsonRemoteClientFactory;
import mitt.WBank.di.modules.core.friends.JsonRemoteStoreFactory;
import mitt.WBank.di.factories.ManagerFactory;
import mitt.WBank.di.modules.core.friends.TransactionRepositoryFactory;
import mitt.WBank.di.modules.core.friends.TransferServiceFactory;

public final class DaggerAddNewFriendFragmentInjector implements AddNewFriendFragmentInjector {
    private Provider<FriendCheckPresenter> searchService;

    private ServiceModuleAltFactory searchModule;

    private Provider<Deserializer> repositoryFactory;

    /**
     * Second Deserializer provider, distinct from repositoryFactory; it feeds only the
     * searchModule branch.
     */
    private Provider<Deserializer> friendRepository;

    private Provider<Serializer> dependencies;

    private Provider<Context> context;

    private Provider<HeaderUpdater> sessionManager;

    /**
     * Providers from ServiceModuleFactory and ServiceModuleAltFactory are stored unwrapped, so
     * this component does not cache them; only the DoubleCheck providers built on top of them are
     * cached.
     */
    private ServiceModuleFactory friendModule;

    private Provider<FriendRequestPresenter> friendService;

    private Provider<PaymentContract> presenter;

    private Provider<Gson> gson;

    private Provider<FormValidator> formValidator;

    private DaggerAddNewFriendFragmentInjector(DaggerAddNewFriendFragmentInjectorBuilder builder) {
        initialize(builder);
    }

    public static DaggerAddNewFriendFragmentInjectorBuilder builder() {
        return new DaggerAddNewFriendFragmentInjectorBuilder();
    }

    private void initialize(final DaggerAddNewFriendFragmentInjectorBuilder builder) {
        // DoubleCheck makes each wrapped provider create its value once per component and return
        // that same value on later get() calls, so every consumer below shares one Context, one
        // Gson and so on.
        this.context = DoubleCheck.provider(ContextFactory.create(builder.contextModule));
        this.gson = DoubleCheck.provider(GsonFactory.create(builder.financialModule));
        this.repositoryFactory = DoubleCheck.provider(FriendDeserializerFactory.create(
                builder.financialModule,
                gson));
        this.dependencies = DoubleCheck.provider(JsonRemoteStoreFactory.create(
                builder.financialModule,
                gson));
        this.sessionManager = DoubleCheck.provider(ManagerFactory.create(builder.financialModule));
        // Both service factories receive the same builder.searchModule, context, dependencies and
        // sessionManager; they differ only in the Deserializer provider passed third.
        this.friendModule = ServiceModuleFactory.create(
                builder.searchModule,
                context,
                repositoryFactory,
                dependencies,
                sessionManager);
        this.friendService = DoubleCheck.provider(RepositoryFactory.create(
                builder.financialModule,
                friendModule));
        this.friendRepository = DoubleCheck.provider(JsonRemoteClientFactory.create(
                builder.financialModule,
                gson));
        this.searchModule = ServiceModuleAltFactory.create(
                builder.searchModule,
                context,
                friendRepository,
                dependencies,
                sessionManager);
        this.searchService = DoubleCheck.provider(TransactionRepositoryFactory.create(
                builder.financialModule,
                searchModule));
        this.formValidator = DoubleCheck.provider(ContextServiceFactory.create(builder.financialModule, context));
        // Declared last because it consumes friendService, formValidator and searchService; each
        // must already be assigned or the factory would receive null.
        this.presenter = DoubleCheck.provider(TransferServiceFactory.create(
                builder.financialModule,
                friendService,
                formValidator,
                searchService));
    }


    private AddNewFriendFragment injectFragment(AddNewFriendFragment fragment) {
        // Qualified in full because the simple name AddNewFriendFragmentInjector here means the
        // interface this class implements, which has no static two-argument method.
        mitt.WBank.PresenationLayer.Fragment.AddNewFriendFragmentInjector.injectMembers(fragment, presenter.get());
        return fragment;
    }

    @Override
    public void injectMembers(AddNewFriendFragment targetFragment) {
        injectFragment(targetFragment);
    }

    public static final class DaggerAddNewFriendFragmentInjectorBuilder {
        /**
         * Despite its name, this holds a FriendsModule; it is set through serviceModule() and
         * defaulted in build().
         */
        private FriendsModule financialModule;

        /**
         * Builder-side AltServiceBuilder, not the ServiceModuleAltFactory field of the same name
         * in the outer class.
         */
        private AltServiceBuilder searchModule;

        private ContextModule contextModule;

        private DaggerAddNewFriendFragmentInjectorBuilder() {
        }


        /**
         * ServiceModule defaults to a new instance. AltServiceBuilder and ContextModule are
         * required, and a missing one throws IllegalStateException naming the module.
         */
        public AddNewFriendFragmentInjector build() {
            if (financialModule == null) {
                this.financialModule = new FriendsModule();
            }
            // Checked before contextModule, so when both are missing the exception names
            // AltServiceBuilder; by then financialModule may already have been defaulted on the
            // builder.
            if (searchModule == null) {
                throw new IllegalStateException(AltServiceBuilder.class.getCanonicalName() + " must be set");
            }
            if (contextModule == null) {
                throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAddNewFriendFragmentInjector(this);
        }

        /**
         * Replaces the FriendsModule that build() would otherwise create; null throws
         * NullPointerException immediately.
         */
        public DaggerAddNewFriendFragmentInjectorBuilder serviceModule(FriendsModule financialModule) {
            this.financialModule = Preconditions.checkNotNull(financialModule);
            return this;
        }

        public DaggerAddNewFriendFragmentInjectorBuilder altServiceBuilder(AltServiceBuilder searchModule) {
            this.searchModule = Preconditions.checkNotNull(searchModule);
            return this;
        }

        public DaggerAddNewFriendFragmentInjectorBuilder contextModule(ContextModule contextModule) {
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }
    }
}
