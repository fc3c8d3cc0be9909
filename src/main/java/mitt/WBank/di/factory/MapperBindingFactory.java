/*
 * Produces a FriendsListService by giving SecondaryAppModule.friendsListService an EventSink from
 * the injected provider. The resolve, build and null-check sequence runs on every get(), and this
 * factory keeps no result.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.friends.listing.FriendsListService;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class MapperBindingFactory implements Factory<FriendsListService> {
    private final SecondaryAppModule module;
    private final Provider<EventSink> provider;

    public MapperBindingFactory(SecondaryAppModule module, Provider<EventSink> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public FriendsListService get() {
        return provideMapper(this.module, this.provider);
    }

    public static FriendsListService provideMapper(SecondaryAppModule instance, EventSink dispatcher) {
        // Any null returned by the module is turned into a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.friendsListService(dispatcher), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FriendsListService provideMapper(SecondaryAppModule instance, Provider<EventSink> provider) {
        // Fetching the EventSink first means a failure in its binding surfaces before the module
        // method is reached.
        return provideMapper(instance, provider.get());
    }

    public static MapperBindingFactory create(SecondaryAppModule module, Provider<EventSink> provider) {
        return new MapperBindingFactory(module, provider);
    }
}
