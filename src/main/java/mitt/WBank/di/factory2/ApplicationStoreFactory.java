package mitt.WBank.di.factory2;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.form.FormValidator;

/**
 * Supplies a new FormValidator on each get(), built by createApplicationStore from the provider's
 * current Context.
 */
public final class ApplicationStoreFactory implements Factory<FormValidator>
{
    private final ServiceModule2 module;
    private final Provider<Context> contextProvider;

    public ApplicationStoreFactory(ServiceModule2 module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FormValidator get() {
        return provideFromProvider(this.module, this.contextProvider);
    }

    public static FormValidator provideFromContext(ServiceModule2 module, Context context) {
        // A null from the module is rejected here with this message rather than returned.
        return Preconditions.checkNotNull(module.createApplicationStore(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FormValidator provideFromProvider(ServiceModule2 module, Provider<Context> contextProvider) {
        return provideFromContext(module, contextProvider.get());
    }

    public static ApplicationStoreFactory create(ServiceModule2 module, Provider<Context> contextProvider) {
        return new ApplicationStoreFactory(module, contextProvider);
    }
}
