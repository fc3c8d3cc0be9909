/*
 * Supplies a FormValidator from ServiceModule.provideFormValidator, fed with an Android Context
 * drawn from the provider on each get(). The factory holds no validator and asks the module again
 * on every call. Any reuse therefore depends on how the module or the Context provider behaves.
 */
package mitt.WBank.di.factories;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.form.FormValidator;

public final class ContextServiceFactory implements Factory<FormValidator> {
  private final ServiceModule module;

  private final Provider<Context> contextProvider;

  public ContextServiceFactory(ServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FormValidator get() {
    return provideFormValidator(module, contextProvider);
  }

  public static ContextServiceFactory create(ServiceModule module, Provider<Context> contextProvider) {
    return new ContextServiceFactory(module, contextProvider);
  }

  public static FormValidator provideFormValidator(ServiceModule module, Provider<Context> contextProvider) {
    return provideFormValidator(module, contextProvider.get());
  }

  public static FormValidator provideFormValidator(ServiceModule module, Context context) {
    // A null validator from the module fails here with a NullPointerException instead of reaching
    // the point of injection.
    return Preconditions.checkNotNull(module.provideFormValidator(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
