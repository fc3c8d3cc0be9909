package mitt.WBank.di.factory;

import android.content.Context;

import c.a.b_2;
import c.a.d_2;
import mitt.WBank.ApplicationLayer.validation.FormValidator;

/**
 * Builds a FormValidator around the Context from the provider. The Context is fetched again on
 * each get(), so every call yields a new validator.
 */
public final class ContextHelperFactory2 implements b_2<FormValidator> {
    private final AppModule module;
    private final javax.a.a_2<Context> contextProvider;

    public ContextHelperFactory2(AppModule AppModule, javax.a.a_2<Context> contextProvider) {
        this.module = AppModule;
        this.contextProvider = contextProvider;
    }

    public static FormValidator provideContextHelper(AppModule AppModule, Context context) {
        // The message passed along states the rule that provideContextHelper must not return null.
        return d_2.a(AppModule.provideContextHelper(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContextHelperFactory2 createContextHelperFactory(AppModule AppModule, javax.a.a_2<Context> contextProvider) {
        return new ContextHelperFactory2(AppModule, contextProvider);
    }

    public static FormValidator provideContextHelperFromProvider(AppModule AppModule, javax.a.a_2<Context> contextProvider) {
        return provideContextHelper(AppModule, contextProvider.a());
    }

    @Override
    public Object a() {
        return get();
    }

    public FormValidator get() {
        return provideContextHelperFromProvider(this.module, this.contextProvider);
    }
}
