/*
 * Supplies FormValidator instances for injection by passing a Context to
 * ContextModule.provideAppContext. The call path runs get, provide, provideFromProviders and
 * provideChecked, each a thin hop, and the static pair also lets callers build a validator without
 * an instance of this factory.
 */
package mitt.WBank.di.application;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.form.FormValidator;

public final class AppContextFactory implements Factory<FormValidator> {
  private final ContextModule module;

  private final Provider<Context> contextProvider;

  public AppContextFactory(ContextModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FormValidator get() {
    return provide();
  }

  public FormValidator provide() {
    return provideFromProviders(module, contextProvider);
  }

  public static AppContextFactory create(ContextModule module, Provider<Context> contextProvider) {
    return new AppContextFactory(module, contextProvider);
  }

  /**
   * checkNotNull throws NullPointerException with the given message when the module returns null,
   * so a null never reaches the injection site.
   */
  public static FormValidator provideChecked(ContextModule module, Context context) {
    return Preconditions.checkNotNull(module.provideAppContext(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FormValidator provideFromProviders(ContextModule module, Provider<Context> contextProvider) {
    return provideChecked(module, contextProvider.get());
  }
}
