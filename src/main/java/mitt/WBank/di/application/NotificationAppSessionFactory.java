/*
 * Supplies FormValidator instances from NotificationModule2.provideAppSession, following the same
 * steps as AppSessionFactory but with a different module. get() reads a Context from the provider,
 * builds the validator, and rejects null.
 */
package mitt.WBank.di.application;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.form.FormValidator;

public final class NotificationAppSessionFactory implements Factory<FormValidator> {

    private final NotificationModule2 module;
    private final Provider<Context> contextProvider;

    public NotificationAppSessionFactory(NotificationModule2 module, Provider<Context> storageProvider) {
        this.module = module;
        // The Context source arrives under the parameter name storageProvider.
        this.contextProvider = storageProvider;
    }

    @Override
    public FormValidator get() {
        return resolve(module, contextProvider);

    }

    public static FormValidator resolve(NotificationModule2 instance, Provider<Context> storageProvider) {
        // The Context is read from the provider on every call, and each call yields a new
        // FormValidator.
        return provide(instance, storageProvider.get());
    }

    public static FormValidator provide(NotificationModule2 instance, Context c) {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideAppSession(c),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NotificationAppSessionFactory create(NotificationModule2 instance, Provider<Context> provider) {
        return new NotificationAppSessionFactory(instance, provider);
    }
}
