/*
 * Adapts AppModule.provideAppLoginRepository to Dagger's Factory interface so the login graph can
 * obtain a PinCheckPresenter. get() passes the module and the EventSink provider to
 * provideFromProvider, which resolves a sink and hands it to provideNonNullAppLoginRepository.
 * There the module builds the presenter, and a null result becomes a NullPointerException.
 */
package mitt.WBank.injection.module.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.network.verification.PinCheckPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.di.factory.AppModule;

/**
 * Supplies the PinCheckPresenter of the login graph from AppModule.provideAppLoginRepository. The
 * EventSink is taken from its provider on each get, so every call builds a new presenter.
 */
public final class AppLoginRepositoryFactory implements Factory<PinCheckPresenter> {
    private final AppModule module;

    /**
     * Resolved inside provideFromProvider on every get(). The factory holds only the provider, so
     * the sink lives as long as its graph binding decides.
     */
    private final Provider<EventSink> eventSinkProvider;

    public AppLoginRepositoryFactory(AppModule module, Provider<EventSink> eventSinkProvider) {
        this.module = module;
        this.eventSinkProvider = eventSinkProvider;
    }

    @Override
    public PinCheckPresenter get() {
        return provideFromProvider(module, eventSinkProvider);
    }

    public static PinCheckPresenter provideFromProvider(AppModule instance, Provider<EventSink> eventSinkProvider) {
        return provideNonNullAppLoginRepository(instance, eventSinkProvider.get());
    }

    public static PinCheckPresenter provideNonNullAppLoginRepository(AppModule instance, EventSink eventSink) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideAppLoginRepository(eventSink), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppLoginRepositoryFactory create(AppModule module, Provider<EventSink> eventSinkProvider) {
        // Stores its arguments only.
        return new AppLoginRepositoryFactory(module, eventSinkProvider);
    }
}
