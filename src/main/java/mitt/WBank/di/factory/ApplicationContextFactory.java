/*
 * Supplies a FormValidator by pulling a Context from its provider and passing it to
 * CoreModule.newFeatureService, which builds a new FormValidator around it. Both get() and a() end
 * in provideInstance, which fetches the Context and then hands off to the null-checked creation
 * step.
 */
package mitt.WBank.di.factory;

import android.content.Context;
import mitt.WBank.ApplicationLayer.form.FormValidator;

public final class ApplicationContextFactory implements dagger.internal.Factory<FormValidator> {
  private final CoreModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public ApplicationContextFactory(CoreModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public FormValidator a() {
    return get();
  }

  /**
   * This calls contextProvider.get() again on each call, so every get() yields a fresh
   * FormValidator rather than a cached one.
   */
  public FormValidator get() {
    return provideInstance(module, contextProvider);
  }

  public static ApplicationContextFactory create(CoreModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new ApplicationContextFactory(module, contextProvider);
  }

  public static FormValidator provideInstance(CoreModule instance,
      javax.inject.Provider<Context> contextProvider) {
    return provideFeatureService(instance, contextProvider.get());
  }

  /**
   * The message given to Preconditions.checkNotNull states that newFeatureService must not return
   * null. The shown method always returns a new object.
   */
  public static FormValidator provideFeatureService(CoreModule instance,
      Context context) {
    return dagger.internal.Preconditions.checkNotNull(instance.newFeatureService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
