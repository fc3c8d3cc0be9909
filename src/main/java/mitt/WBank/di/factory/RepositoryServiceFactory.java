/*
 * Supplies the PinPresenter that AppModule.provideRepositoryService builds around an EventSink.
 * get() reads the sink from the held provider, passes it to the module and throws
 * NullPointerException with the @Provides message if the module returns null. With nothing cached,
 * each get() yields a new PinPresenter; CompositeUseCaseFactory takes a provider of this type to
 * build a PasswordPresenterContract.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.ApplicationLayer.e.pin.PinPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class RepositoryServiceFactory implements Factory<PinPresenter> {
    private final AppModule module;
    /**
     * Holds the EventSink provider from the constructor, read once per get().
     */
    private final javax.inject.Provider<EventSink> apiClientProvider;

    public RepositoryServiceFactory(AppModule AppModule, javax.inject.Provider<EventSink> eventSinkProvider) {
        this.module = AppModule;
        this.apiClientProvider = eventSinkProvider;
    }

    public static PinPresenter provideRepositoryService(AppModule AppModule, EventSink EventSink) {
        return Preconditions.checkNotNull(AppModule.provideRepositoryService(EventSink), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PinPresenter provideRepositoryServiceFromProvider(AppModule AppModule, javax.inject.Provider<EventSink> eventSinkProvider) {
        return provideRepositoryService(AppModule, eventSinkProvider.get());
    }

    public static RepositoryServiceFactory createRepositoryServiceFactory(AppModule AppModule, javax.inject.Provider<EventSink> eventSinkProvider) {
        return new RepositoryServiceFactory(AppModule, eventSinkProvider);
    }

    public Object a() {
        return get();
    }

    public PinPresenter get() {
        return provideRepositoryServiceFromProvider(this.module, this.apiClientProvider);
    }
}
