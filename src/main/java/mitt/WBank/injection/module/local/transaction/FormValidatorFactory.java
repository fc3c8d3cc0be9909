/*
 * Adapts FinancialModule.provideFormValidator to Dagger's Factory interface. get() calls
 * createInstance, which delegates to provideFromProvider. That method resolves a Context and
 * passes it to provideNonNullFormValidator, where the module creates the FormValidator and a null
 * result raises NullPointerException.
 */
package mitt.WBank.injection.module.local.transaction;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.form.FormValidator;

/**
 * Supplies a FormValidator from FinancialModule. The Context is fetched from its provider on each
 * get, not when the factory is built.
 */
public final class FormValidatorFactory implements Factory<FormValidator> {
    private final FinancialModule module;

    private final Provider<Context> contextProvider;

    public FormValidatorFactory(FinancialModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FormValidator get() {
        return createInstance();
    }

    public FormValidator createInstance() {
        return provideFromProvider(module, contextProvider);
    }

    /**
     * FinancialModule.provideFormValidator returns a new object, so this check can only fire if a
     * subclass in this package overrides that method to return null.
     */
    public static FormValidator provideNonNullFormValidator(FinancialModule instance, Context context) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideFormValidator(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FormValidator provideFromProvider(FinancialModule instance, Provider<Context> contextProvider) {
        // Each call resolves the Context anew, so the validator is built against whatever the
        // provider returns at that moment.
        return provideNonNullFormValidator(instance, contextProvider.get());
    }

    public static FormValidatorFactory create(FinancialModule module, Provider<Context> contextProvider) {
        // Stores its arguments only.
        return new FormValidatorFactory(module, contextProvider);
    }
}
