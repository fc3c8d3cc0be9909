/*
 * Supplies a FormValidator from DataModule through Dagger's Factory interface. get delegates to
 * createInstance, which fetches a Context from the provider, hands it to provideAppService and
 * null-checks the result. The class holds no cache, so each get call asks the module afresh.
 */
package mitt.WBank.injection.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.form.FormValidator;

public final class DataAppServiceFactory implements Factory<FormValidator> {
    private final DataModule module;

    private final Provider<Context> contextProvider;

    /**
     * Stores the collaborators only; no Context is requested at construction time.
     */
    public DataAppServiceFactory(DataModule module, Provider<Context> contextProvider) {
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

    public static FormValidator provideNonNullAppService(DataModule instance, Context context) {
        // A null from the module turns into NullPointerException with this message instead of
        // being returned.
        return Preconditions.checkNotNull(instance.provideAppService(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FormValidator provideFromProvider(DataModule instance, Provider<Context> contextProvider) {
        return provideNonNullAppService(instance, contextProvider.get());
    }

    public static DataAppServiceFactory create(DataModule module, Provider<Context> contextProvider) {
        return new DataAppServiceFactory(module, contextProvider);
    }
}
