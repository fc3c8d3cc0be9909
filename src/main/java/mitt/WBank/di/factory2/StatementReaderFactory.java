package mitt.WBank.di.factory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.e.signin.SigninPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

/**
 * Supplies the auth.signin SigninPresenter through createStatementReader, not the session
 * SignInPresenter that CollectorFactory builds.
 */
public final class StatementReaderFactory implements Factory<SigninPresenter> {
    private final ServiceModule2 module;
    private final Provider<EventSink> localDatabaseProvider;

    public StatementReaderFactory(ServiceModule2 module, Provider<EventSink> localDatabaseProvider) {
        this.module = module;
        this.localDatabaseProvider = localDatabaseProvider;
    }

    @Override
    public SigninPresenter get() {
        return provideFromProvider(this.module, this.localDatabaseProvider);
    }

    public static SigninPresenter provideFromInstance(ServiceModule2 module, EventSink eventSink) {
        return Preconditions.checkNotNull(module.createStatementReader(eventSink), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SigninPresenter provideFromProvider(ServiceModule2 module, Provider<EventSink> localDatabaseProvider) {
        // The EventSink is fetched on each call, so each get() builds a new presenter around
        // whatever the provider returns.
        return provideFromInstance(module, localDatabaseProvider.get());
    }

    public static StatementReaderFactory create(ServiceModule2 module, Provider<EventSink> localDatabaseProvider) {
        return new StatementReaderFactory(module, localDatabaseProvider);
    }
}
