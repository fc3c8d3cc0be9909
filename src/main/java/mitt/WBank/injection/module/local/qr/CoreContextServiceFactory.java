/*
 * Adapts TransactionModule.provideAppSession, which maps a Context to a FormValidator, to Dagger's
 * Factory interface. get() hands the module and the Context provider to provideFromProvider. That
 * method resolves the Context and passes it to provideNonNullAppSession, which makes the module
 * call and applies the null check.
 */
package mitt.WBank.injection.module.local.qr;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.di.application.TransactionModule;

/**
 * Supplies the QR screen's FormValidator from TransactionModule.provideAppSession. The Context is
 * fetched from its provider on each get, not when the factory is built.
 */
public final class CoreContextServiceFactory implements Factory<FormValidator> {
    private final TransactionModule module;

    /**
     * Queried once per get(); the factory never keeps the Context it receives.
     */
    private final Provider<Context> contextProvider;

    public CoreContextServiceFactory(TransactionModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FormValidator get() {
        return provideFromProvider(module, contextProvider);
    }

    public static FormValidator provideFromProvider(TransactionModule instance, Provider<Context> contextProvider) {
        // Because the Context is resolved here, a failure in its provider surfaces from get(),
        // never from create().
        return provideNonNullAppSession(instance, contextProvider.get());
    }

    public static FormValidator provideNonNullAppSession(TransactionModule instance, Context context) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideAppSession(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CoreContextServiceFactory create(TransactionModule module, Provider<Context> contextProvider) {
        // Stores its arguments only.
        return new CoreContextServiceFactory(module, contextProvider);
    }
}
