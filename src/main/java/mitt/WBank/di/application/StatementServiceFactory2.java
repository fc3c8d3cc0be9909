/*
 * Supplies VerificationContract instances from StatementModule2.provideStatementService. get()
 * calls resolve, which reads a DelayedRetrier from the stored provider and hands it to provide.
 * There the module builds an OtpVerifier and a null result is refused.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.verification2.VerificationContract;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class StatementServiceFactory2
        implements Factory<VerificationContract>{
    private final StatementModule2 module;
    private final Provider<DelayedRetrier> storageProvider;

    public StatementServiceFactory2(StatementModule2 statementModule, Provider<DelayedRetrier> provider)
    {
        module = statementModule;
        storageProvider = provider;
    }

    public static VerificationContract resolve(StatementModule2 statementModule, Provider<DelayedRetrier> provider)
    {
        // The provider is read again on each call.
        return provide(statementModule, provider.get());
    }

    public static VerificationContract provide(StatementModule2 statementModule, DelayedRetrier storage)
    {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(statementModule.provideStatementService(storage), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StatementServiceFactory2 create(StatementModule2 statementModule, Provider<DelayedRetrier> provider)
    {
        return new StatementServiceFactory2(statementModule, provider);
    }

    @Override
    public VerificationContract get()
    {
        // Every call yields a new OtpVerifier, because nothing is stored between calls.
        return resolve(module, storageProvider);
    }
}
