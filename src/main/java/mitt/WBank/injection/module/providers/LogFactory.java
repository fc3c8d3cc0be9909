/*
 * Supplies an AccountListContract by fetching a DelayedRetrier from its provider and passing it to
 * LogModule.provideLogWriter. get runs createInstance, then provideFromProvider, then
 * provideNonNullLogWriter, which rejects a null result. Nothing is cached here, so each get
 * produces whatever the module returns at that moment, normally a new presenter.
 */
package mitt.WBank.injection.module.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.presentation.accounts.list.presenter.AccountListContract;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class LogFactory implements Factory<AccountListContract> {
    private final LogModule module;

    private final Provider<DelayedRetrier> delayedRetrierProvider;

    /**
     * Keeps the module and provider without calling either one.
     */
    public LogFactory(
            LogModule module, Provider<DelayedRetrier> delayedRetrierProvider) {
        this.module = module;
        this.delayedRetrierProvider = delayedRetrierProvider;
    }

    @Override
    public AccountListContract get() {
        return createInstance();
    }

    public AccountListContract createInstance() {
        return provideFromProvider(module, delayedRetrierProvider);
    }

    public static AccountListContract provideNonNullLogWriter(
            LogModule instance, DelayedRetrier delayedRetrier) {
        // Module method is package-private, reachable because both classes share this package;
        // null becomes NullPointerException.
        return Preconditions.checkNotNull(instance.provideLogWriter(delayedRetrier), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountListContract provideFromProvider(
            LogModule instance, Provider<DelayedRetrier> delayedRetrierProvider) {
        return provideNonNullLogWriter(instance, delayedRetrierProvider.get());
    }

    public static LogFactory create(
            LogModule module, Provider<DelayedRetrier> delayedRetrierProvider) {
        return new LogFactory(module, delayedRetrierProvider);
    }
}
