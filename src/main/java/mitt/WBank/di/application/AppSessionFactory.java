/*
 * Supplies FormValidator instances from AccountModule as a Dagger Factory. get() reads a Context
 * from the stored provider, hands it to provideAppSession, and fails fast on a null result.
 */
package mitt.WBank.di.application;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.form.FormValidator;

public final class AppSessionFactory implements Factory<FormValidator> {

	private final AccountModule module;
	private final Provider<Context> contextProvider;

	public AppSessionFactory(AccountModule module, Provider<Context> storageProvider) {
		this.module = module;
		this.contextProvider = storageProvider;
	}

	@Override
	public FormValidator get() {
		return resolve(module, contextProvider);
	}

	public static FormValidator resolve(AccountModule instance, Provider<Context> storageProvider) {
		// The Context is fetched from the provider on every call, and each call builds a new
		// FormValidator.
		return provide(instance, storageProvider.get());
	}

	public static FormValidator provide(AccountModule instance, Context c) {
		// Throws a NullPointerException with this message if the module returns null.
		return Preconditions.checkNotNull(instance.provideAppSession(c),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static AppSessionFactory create(AccountModule instance, Provider<Context> provider) {
		return new AppSessionFactory(instance, provider);
	}
}
