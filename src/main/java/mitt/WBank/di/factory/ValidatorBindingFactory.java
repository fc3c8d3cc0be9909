/*
 * Builds a ListPresenter through SecondaryAppModule.listPresenter from a FriendsListService
 * resolved via the injected provider. FriendsListService is the type MapperBindingFactory produces
 * from an EventSink. get() resolves the service, calls the module and rejects null.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.presenter.list.ListPresenter;
import mitt.WBank.ApplicationLayer.friends.listing.FriendsListService;

public final class ValidatorBindingFactory implements Factory<ListPresenter> {
    private final SecondaryAppModule module;
    /**
     * Queried on every get(), so the FriendsListService binding runs before the presenter is
     * built.
     */
    private final Provider<FriendsListService> provider;

    public ValidatorBindingFactory(SecondaryAppModule module, Provider<FriendsListService> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public ListPresenter get() {
        return provideBinding(this.module, this.provider);
    }

    public static ListPresenter provideBinding(SecondaryAppModule instance, FriendsListService manager) {
        // A null ListPresenter from the module turns into a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.listPresenter(manager), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ListPresenter provideBinding(SecondaryAppModule instance, Provider<FriendsListService> provider) {
        return provideBinding(instance, provider.get());
    }

    public static ValidatorBindingFactory create(SecondaryAppModule module, Provider<FriendsListService> provider) {
        return new ValidatorBindingFactory(module, provider);
    }
}
