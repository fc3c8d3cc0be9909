/*
 * Supplies a WalletsController by fetching a DelayedRetrier from its provider and handing it to
 * ProfileModule.provideProfileStore. get delegates through createInstance and provideFromProvider
 * to provideNonNullProfileStore, which rejects a null result. The class keeps no instance, so
 * repeated get calls each ask the module for a fresh controller.
 */
package mitt.WBank.injection.module.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.wallets.WalletsController;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class ProfileFactory implements Factory<WalletsController> {
    private final ProfileModule module;

    private final Provider<DelayedRetrier> delayedRetrierProvider;

    /**
     * Stores the module and provider only; no retrier is fetched at construction.
     */
    public ProfileFactory(
            ProfileModule module, Provider<DelayedRetrier> delayedRetrierProvider) {
        this.module = module;
        this.delayedRetrierProvider = delayedRetrierProvider;
    }

    @Override
    public WalletsController get() {
        return createInstance();
    }

    public WalletsController createInstance() {
        return provideFromProvider(module, delayedRetrierProvider);
    }

    public static WalletsController provideNonNullProfileStore(
            ProfileModule instance, DelayedRetrier delayedRetrier) {
        // Throws NullPointerException with this message if the module returns null, keeping get
        // non-null.
        return Preconditions.checkNotNull(instance.provideProfileStore(delayedRetrier), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WalletsController provideFromProvider(
            ProfileModule instance, Provider<DelayedRetrier> delayedRetrierProvider) {
        return provideNonNullProfileStore(instance, delayedRetrierProvider.get());
    }

    public static ProfileFactory create(
            ProfileModule module, Provider<DelayedRetrier> delayedRetrierProvider) {
        return new ProfileFactory(module, delayedRetrierProvider);
    }
}
