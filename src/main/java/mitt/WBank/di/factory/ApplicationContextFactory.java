package mitt.WBank.di.factory;

import android.content.Context;
import mitt.WBank.ApplicationLayer.helpers.FormValidator;

/**
 * Supplies a FormValidator, not a Context. CoreModule.newFeatureService constructs a new one on
 * every get().
 */
public final class ApplicationContextFactory implements c.a.b_2<FormValidator> {
  private final CoreModule module;

  private final javax.a.a_2<Context> contextProvider;

  public ApplicationContextFactory(CoreModule module,
      javax.a.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override 
  public FormValidator a() {
    return get();
  }

  public FormValidator get() {
    return provideInstance(module, contextProvider);
  }

  public static ApplicationContextFactory create(CoreModule module,
      javax.a.a_2<Context> contextProvider) {
    return new ApplicationContextFactory(module, contextProvider);
  }

  public static FormValidator provideInstance(CoreModule instance,
      javax.a.a_2<Context> contextProvider) {
    return provideFeatureService(instance, contextProvider.a());
  }

  /**
   * The message given to c.a.d_2.a states that newFeatureService must not return null. The shown
   * method always returns a new object.
   */
  public static FormValidator provideFeatureService(CoreModule instance,
      Context context) {
    return c.a.d_2.a(instance.newFeatureService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
