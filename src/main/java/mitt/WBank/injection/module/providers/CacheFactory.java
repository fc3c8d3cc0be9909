/*
 * Supplies a WalletBookContract by resolving a DelayedRetrier from its provider and passing it to
 * CacheModule.provideCacheAdapter. get calls createInstance, which calls provideFromProvider; that
 * helper fetches the retrier and hands it to provideNonNullCacheAdapter for the null check. No
 * result is cached, so every get asks the module for a new object.
 */
package mitt.WBank.injection.module.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.screens.wallet.overview.book.WalletBookContract;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class CacheFactory implements Factory<WalletBookContract> {
    private final CacheModule module;

    private final Provider<DelayedRetrier> delayedRetrierProvider;

    /**
     * Stores references only; the retrier is not requested until get.
     */
    public CacheFactory(CacheModule module, Provider<DelayedRetrier> delayedRetrierProvider) {
        this.module = module;
        this.delayedRetrierProvider = delayedRetrierProvider;
    }

    @Override
    public WalletBookContract get() {
        return createInstance();
    }

    public WalletBookContract createInstance() {
        return provideFromProvider(module, delayedRetrierProvider);
    }

    public static WalletBookContract provideNonNullCacheAdapter(CacheModule instance, DelayedRetrier delayedRetrier) {
        // A null from the module raises NullPointerException carrying this message instead of
        // being returned.
        return Preconditions.checkNotNull(instance.provideCacheAdapter(delayedRetrier), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WalletBookContract provideFromProvider(CacheModule instance, Provider<DelayedRetrier> delayedRetrierProvider) {
        return provideNonNullCacheAdapter(instance, delayedRetrierProvider.get());
    }

    public static CacheFactory create(CacheModule module, Provider<DelayedRetrier> delayedRetrierProvider) {
        return new CacheFactory(module, delayedRetrierProvider);
    }
}
