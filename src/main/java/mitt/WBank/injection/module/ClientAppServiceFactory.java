/*
 * Supplies a FormValidator from ClientModule through Dagger's Factory interface. Each get call
 * resolves a Context from the provider, passes it to provideAppService and rejects a null result
 * before returning it. No result is cached, so repeated get calls produce separate validators
 * unless the module itself shares one.
 */
package mitt.WBank.injection.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.form.FormValidator;

public final class ClientAppServiceFactory implements Factory<FormValidator> {
    private final ClientModule module;

    private final Provider<Context> contextProvider;

    /**
     * Keeps references only; the provider is not queried until createInstance runs.
     */
    public ClientAppServiceFactory(ClientModule module, Provider<Context> contextProvider) {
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

    public static FormValidator provideNonNullAppService(ClientModule instance, Context context) {
        // Throws NullPointerException with the given message if the module returns null, which
        // keeps the non-null contract of get.
        return Preconditions.checkNotNull(instance.provideAppService(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FormValidator provideFromProvider(ClientModule instance, Provider<Context> contextProvider) {
        return provideNonNullAppService(instance, contextProvider.get());
    }

    public static ClientAppServiceFactory create(ClientModule module, Provider<Context> contextProvider) {
        return new ClientAppServiceFactory(module, contextProvider);
    }
}
