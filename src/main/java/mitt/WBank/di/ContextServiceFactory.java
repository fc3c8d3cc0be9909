/*
 * Builds FormValidator objects for Dagger by passing a Context from the injected provider to
 * ActivationModule.provideAppResources; get() delegates to provideInstance, which delegates to
 * provideContextService.
 */
package mitt.WBank.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.form.FormValidator;

public final class ContextServiceFactory implements Factory<FormValidator> {
  private final ActivationModule module;

  private final Provider<Context> context;

  public ContextServiceFactory(ActivationModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  @Override
  public FormValidator get() {
    return provideInstance(module, context);
  }

  /**
   * Throws NullPointerException with the given message when the module method returns null, so
   * callers of get() never receive null.
   */
  public static FormValidator provideContextService(ActivationModule module, Context context) {
    return Preconditions.checkNotNull(module.provideAppResources(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the Context again each time, so every get() makes a new module call and nothing is
   * cached here.
   */
  public static FormValidator provideInstance(ActivationModule module, Provider<Context> context) {
    return provideContextService(module, context.get());
  }

  public static ContextServiceFactory create(ActivationModule module,
      Provider<Context> context) {
    return new ContextServiceFactory(module, context);
  }
}
