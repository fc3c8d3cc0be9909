/*
 * Builds a FormValidator through ServiceModule behind Dagger's Factory interface. get delegates to
 * createInstance, which passes the module and the Context provider to the static helpers. The
 * Context is fetched there, handed to provideAppService, and the result is null-checked. Nothing
 * is cached here, so each get call asks the module for a new validator.
 */
package mitt.WBank.injection.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.form.FormValidator;

public final class AppServiceFactory implements Factory<FormValidator> {
    private final ServiceModule module;

    private final Provider<Context> contextProvider;

    /**
     * Only stores the module and provider; no Context is requested until get runs.
     */
    public AppServiceFactory(ServiceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FormValidator get(){
        return createInstance();
    }

    public FormValidator createInstance() {
        return provideFromProvider(module, contextProvider);
    }

    public static FormValidator provideNonNullAppService(ServiceModule instance, Context context) {
        // A null from the module raises NullPointerException with the message below, so callers
        // never receive null.
        return Preconditions.checkNotNull(instance.provideAppService(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FormValidator provideFromProvider(ServiceModule instance, Provider<Context> contextProvider) {
        return provideNonNullAppService(instance, contextProvider.get());
    }

    public static AppServiceFactory create(ServiceModule module, Provider<Context> contextProvider) {
        return new AppServiceFactory(module, contextProvider);
    }
}
