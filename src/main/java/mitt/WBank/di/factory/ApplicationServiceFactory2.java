/*
 * Supplies a FormValidator by resolving an Android Context from its provider and passing it to
 * AppModule3.createApplicationService. get() runs the provider variant, which in turn runs the
 * instance variant, so every path ends in the same null check.
 */
package mitt.WBank.di.factory;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.form.FormValidator;

public final class ApplicationServiceFactory2 implements Factory<FormValidator> {
  private final AppModule3 module;

  private final Provider<Context> contextProvider;

  public ApplicationServiceFactory2(AppModule3 module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FormValidator get() {
    return provideApplicationServiceFromProvider(module, contextProvider);
  }

  public static ApplicationServiceFactory2 create(AppModule3 module,
      Provider<Context> contextProvider) {
    return new ApplicationServiceFactory2(module, contextProvider);
  }

  public static FormValidator provideApplicationServiceFromProvider(AppModule3 instance,
      Provider<Context> contextProvider) {
    // The Context is looked up once per call; the factory itself holds only the provider.
    return provideApplicationService(instance, contextProvider.get());
  }

  public static FormValidator provideApplicationService(AppModule3 instance, Context context) {
    // Throws NullPointerException with this message if the module hands back null, so callers
    // never receive a null validator.
    return Preconditions.checkNotNull(instance.createApplicationService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
