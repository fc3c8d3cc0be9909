/*
 * Adapts ServiceModule2.provideAppResources to Dagger's Factory for the local change password
 * graph. get() goes through provideInstance, which fetches the Context and calls
 * proxyProvideAppResources. That method calls the module and checks the result for null. A new
 * FormValidator comes back on each call, since the module method builds one.
 */
package mitt.WBank.di.modules.local.screens;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.form.FormValidator;

/**
 * Supplies the FormValidator of ServiceModule2.provideAppResources. The Context is fetched again
 * on every get() and no result is kept.
 */
public final class ContextServiceFactory implements Factory<FormValidator> {
  private final ServiceModule2 module;

  private final Provider<Context> contextProvider;

  public ContextServiceFactory(ServiceModule2 module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FormValidator get() {
    return provideInstance(module, contextProvider);
  }

  public static FormValidator provideInstance(ServiceModule2 module, Provider<Context> contextProvider) {
    return proxyProvideAppResources(module, contextProvider.get());
  }

  public static ContextServiceFactory create(ServiceModule2 module, Provider<Context> contextProvider) {
    return new ContextServiceFactory(module, contextProvider);
  }

  public static FormValidator proxyProvideAppResources(ServiceModule2 instance, Context context) {
    // A null FormValidator would throw a NullPointerException here. The module shown always
    // returns a new object, so in practice the check passes.
    return Preconditions.checkNotNull(instance.provideAppResources(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
