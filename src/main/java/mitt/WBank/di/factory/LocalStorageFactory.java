/*
 * Supplies a DatabaseHelper from CoreServicesModule.createLocalStorage, which builds new
 * DatabaseHelper(context) on each call. get() calls getLocalStorage, which hands the module and
 * Context provider to the static Provider overload. That overload resolves a Context and calls the
 * instance overload, which calls the module and rejects null. Each get() returns a new helper.
 */
package mitt.WBank.di.factory;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.database.DatabaseHelper;

public final class LocalStorageFactory implements Factory<DatabaseHelper> {
    private final CoreServicesModule module;
    /**
     * Looked up only when a helper is requested. OperationsUseCaseFactory can then take this
     * factory as its Provider<DatabaseHelper>.
     */
    private final Provider<Context>
            contextProvider;

    public LocalStorageFactory(CoreServicesModule module,
                             Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public DatabaseHelper getLocalStorage() {
        return provideLocalStorage(module, contextProvider);
    }

    public static DatabaseHelper provideLocalStorage(CoreServicesModule module,
                                                       Provider<Context>
                                                               preferencesProvider) {
        // preferencesProvider is the stored Provider<Context>; one Context is fetched per helper
        // built.
        return provideLocalStorage(module, preferencesProvider.get());
    }

    public static DatabaseHelper provideLocalStorage(CoreServicesModule module,
                                                       Context
                                                               preferences) {
        DatabaseHelper provider
                = module
                .createLocalStorage(preferences);
        // The shown module always returns a new DatabaseHelper, so this only fails if the module
        // is replaced.
        return Preconditions
                .checkNotNull(provider,
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LocalStorageFactory create(CoreServicesModule module,
                                               Provider<Context> preferencesProvider) {
        return new LocalStorageFactory(module, preferencesProvider);
    }

    @Override
    public DatabaseHelper get() {
        return getLocalStorage();
    }
}
