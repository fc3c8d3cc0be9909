/*
 * Supplies VerificationPresenter instances as a Dagger Factory. get() fetches a DelayedRetrier
 * from the stored provider, passes it through CardModule.provideCardService, and null-checks the
 * result. The static resolve, provide and create methods mirror these steps for callers that have
 * no instance.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.verification.VerificationPresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class CardServiceFactory implements Factory<VerificationPresenter>{
    private final CardModule module;

    private final Provider<DelayedRetrier> storageProvider;

    public CardServiceFactory(CardModule module, Provider<DelayedRetrier> storageProvider) {
        this.module = module;
        this.storageProvider = storageProvider;
    }

    @Override
    public VerificationPresenter get() {
        return resolve(module, storageProvider);
    }

    public static VerificationPresenter resolve(CardModule module, Provider<DelayedRetrier> storageProvider) {
        // The provider is queried on every call, and nothing is cached here.
        return provide(module, storageProvider.get());
    }

    public static VerificationPresenter provide(CardModule instance, DelayedRetrier storage) {
        // Throws a NullPointerException with the message below if the module returns null.
        return Preconditions.checkNotNull(
                instance.provideCardService(storage),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CardServiceFactory create(
            CardModule module, Provider<DelayedRetrier> storageProvider) {
        return new CardServiceFactory(module, storageProvider);
    }
}
