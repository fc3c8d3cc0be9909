/*
 * Adapts ApplicationModule.createContextHelper to Dagger's Factory for FormValidator. Each get()
 * takes the current Context from the provider and builds a new FormValidator around it. The static
 * overloads accept either a provider or a Context that is already resolved.
 */
package mitt.WBank.di.factory;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.form.FormValidator;

public final class ContextHelperFactory implements Factory<FormValidator> {
  private final ApplicationModule module;

  /**
   * Read on every provide(), so each FormValidator gets whatever Context the provider returns at
   * that moment.
   */
  private final Provider<Context> contextProvider;

  public ContextHelperFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static FormValidator provideContextHelper(ApplicationModule instance, Context context) {
    // If the module returns null, checkNotNull throws with this message.
    return Preconditions.checkNotNull(instance.createContextHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FormValidator provideContextHelper(ApplicationModule instance,
      Provider<Context> contextProvider) {
    return provideContextHelper(instance, contextProvider.get());
  }

  public static ContextHelperFactory createFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ContextHelperFactory(module, contextProvider);
  }

  @Override
  public FormValidator get() {
    return provide();
  }

  public FormValidator provide() {
    // Delegates to the provider overload, which resolves the Context and then calls the value
    // overload.
    return provideContextHelper(module, contextProvider);
  }

}
