/*
 * Provides a WalletsPresenter made by SecondaryAppModule.walletsPresenter from an EventSink pulled
 * from the injected provider. Its output type is the input ServiceBindingFactory needs to build a
 * WalletsController. get() rejects a null presenter.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.wallets2.WalletsPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class RepositoryAdapterFactory implements Factory<WalletsPresenter> {
    private final SecondaryAppModule module;
    private final Provider<EventSink> provider;

    public RepositoryAdapterFactory(SecondaryAppModule module, Provider<EventSink> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public WalletsPresenter get() {
        return provideAdapter(this.module, this.provider);
    }

    public static WalletsPresenter provideAdapter(SecondaryAppModule instance, EventSink dispatcher) {
        // checkNotNull returns its argument unchanged when it is non-null, and otherwise throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.walletsPresenter(dispatcher), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WalletsPresenter provideAdapter(SecondaryAppModule instance, Provider<EventSink> provider) {
        return provideAdapter(instance, provider.get());
    }

    /**
     * Creating the factory resolves nothing; the EventSink is fetched only when get() runs.
     */
    public static RepositoryAdapterFactory create(SecondaryAppModule module, Provider<EventSink> provider) {
        return new RepositoryAdapterFactory(module, provider);
    }
}
