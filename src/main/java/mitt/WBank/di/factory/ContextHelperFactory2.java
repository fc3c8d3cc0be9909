/*
 * Supplies the FormValidator that AppModule.provideContextHelper builds from an Android Context.
 * get() reads a Context from contextProvider, passes it to the module and rejects a null result
 * with a NullPointerException carrying the @Provides message.
 */
package mitt.WBank.di.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.ApplicationLayer.form.FormValidator;

public final class ContextHelperFactory2 implements Factory<FormValidator> {
    private final AppModule module;
    private final javax.inject.Provider<Context> contextProvider;

    public ContextHelperFactory2(AppModule AppModule, javax.inject.Provider<Context> contextProvider) {
        this.module = AppModule;
        this.contextProvider = contextProvider;
    }

    public static FormValidator provideContextHelper(AppModule AppModule, Context context) {
        return Preconditions.checkNotNull(AppModule.provideContextHelper(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContextHelperFactory2 createContextHelperFactory(AppModule AppModule, javax.inject.Provider<Context> contextProvider) {
        return new ContextHelperFactory2(AppModule, contextProvider);
    }

    /**
     * A new FormValidator is built on each call; this class keeps only the Context provider, never
     * a Context itself.
     */
    public static FormValidator provideContextHelperFromProvider(AppModule AppModule, javax.inject.Provider<Context> contextProvider) {
        return provideContextHelper(AppModule, contextProvider.get());
    }

    public Object a() {
        return get();
    }

    public FormValidator get() {
        return provideContextHelperFromProvider(this.module, this.contextProvider);
    }
}
