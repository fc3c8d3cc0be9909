/*
 * Supplies a SaveAccountPresenterImpl from CoreServicesModule.createOperationsUseCase, which wraps
 * a DatabaseHelper taken from the injected provider. get() goes through getOperationsUseCase to
 * the static Provider overload, which resolves the DatabaseHelper. That overload hands the helper
 * to the instance overload, which calls the module and rejects null. Nothing is cached, so each
 * get() builds a new use case.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.accounts.save.SaveAccountPresenterImpl;
import mitt.WBank.InfrastructureLayer.database.DatabaseHelper;

public final class OperationsUseCaseFactory implements Factory<SaveAccountPresenterImpl> {
    private final CoreServicesModule module;
    /**
     * Resolved per get(); if this is a LocalStorageFactory, each use case gets its own new
     * DatabaseHelper.
     */
    private final Provider<DatabaseHelper>
            localStorageProvider;

    public OperationsUseCaseFactory(CoreServicesModule module,
                                  Provider<DatabaseHelper>
                                          localStorageProvider) {
        this.module = module;
        this.localStorageProvider = localStorageProvider;
    }

    public SaveAccountPresenterImpl getOperationsUseCase() {
        return provideOperationsUseCase(module, localStorageProvider);
    }

    public static SaveAccountPresenterImpl provideOperationsUseCase(
            CoreServicesModule module,
            Provider<DatabaseHelper>
                    localStorageProvider) {
        // Resolves the helper first, so a failure in building storage stops the call before the
        // module is reached.
        return provideOperationsUseCase(module, localStorageProvider.get());
    }

    public static SaveAccountPresenterImpl provideOperationsUseCase(
            CoreServicesModule module, DatabaseHelper localStorage) {
        SaveAccountPresenterImpl provider
                = module
                .createOperationsUseCase(localStorage);
        // A null result becomes a NullPointerException with this message; the shown module never
        // returns null.
        return Preconditions
                .checkNotNull(provider,
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static OperationsUseCaseFactory create(
            CoreServicesModule module,
            Provider<DatabaseHelper> localStorageProvider) {
        return new OperationsUseCaseFactory(module, localStorageProvider);
    }

    @Override
    public SaveAccountPresenterImpl get() {
        return getOperationsUseCase();
    }
}
