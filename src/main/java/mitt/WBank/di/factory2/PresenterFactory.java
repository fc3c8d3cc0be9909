package mitt.WBank.di.factory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.e.info.CustomerInfoPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

/**
 * Supplies a new CustomerInfoPresenter on each get(), built around the EventSink from the
 * provider.
 */
public final class PresenterFactory implements Factory<CustomerInfoPresenter> {
    private final ServiceModule2 module;
    /**
     * Provider of the EventSink handed to createPresenter.
     */
    private final Provider<EventSink> localDatabaseProvider;

    public PresenterFactory(ServiceModule2 module, Provider<EventSink> localDatabaseProvider) {
        this.module = module;
        this.localDatabaseProvider = localDatabaseProvider;
    }

    @Override
    public CustomerInfoPresenter get() {
        return provideFromProvider(this.module, this.localDatabaseProvider);
    }

    public static CustomerInfoPresenter provideFromInstance(ServiceModule2 module, EventSink eventSink) {
        // The module's result is null-checked here, so a null never reaches the caller.
        return Preconditions.checkNotNull(module.createPresenter(eventSink), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CustomerInfoPresenter provideFromProvider(ServiceModule2 module, Provider<EventSink> localDatabaseProvider) {
        return provideFromInstance(module, localDatabaseProvider.get());
    }

    public static PresenterFactory create(ServiceModule2 module, Provider<EventSink> localDatabaseProvider) {
        return new PresenterFactory(module, localDatabaseProvider);
    }
}
