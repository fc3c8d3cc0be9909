/*
 * Supplies ActivationContract instances from LoanModule.provideLoanService as a Dagger Factory.
 * get() reads a DelayedRetrier from the stored provider, passes it to the module, and refuses a
 * null result. The static methods expose the same chain.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.activation4.ActivationContract;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class LoanServiceFactory implements Factory<ActivationContract> {
	private final LoanModule module;

	private final Provider<DelayedRetrier> storageProvider;

	public LoanServiceFactory(LoanModule module, Provider<DelayedRetrier> storageProvider) {
		this.module = module;
		this.storageProvider = storageProvider;
	}

	@Override
	public ActivationContract get() {
		return resolve(module, storageProvider);
	}

	public static ActivationContract resolve(LoanModule module, Provider<DelayedRetrier> storageProvider) {
		// The DelayedRetrier is fetched from the provider on each call.
		return provide(module, storageProvider.get());
	}

	public static ActivationContract provide(LoanModule instance, DelayedRetrier storage) {
		// checkNotNull throws a NullPointerException with this message on a null module result.
		return Preconditions.checkNotNull(
				instance.provideLoanService(storage),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static LoanServiceFactory create(
			LoanModule module, Provider<DelayedRetrier> storageProvider) {
		return new LoanServiceFactory(module, storageProvider);
	}
}
