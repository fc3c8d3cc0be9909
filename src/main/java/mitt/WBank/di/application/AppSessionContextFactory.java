/*
 * Supplies FormValidator instances by passing a Context to SessionModule.provideAppContext, so
 * validators are built the same way as through ContextModule but from a different module. get
 * delegates through provide and provideFromProviders to provideChecked, reading the Context
 * provider once per call.
 */
package mitt.WBank.di.application;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.form.FormValidator;

public final class AppSessionContextFactory implements Factory<FormValidator> {
  private final SessionModule module;

  private final Provider<Context> contextProvider;

  public AppSessionContextFactory(SessionModule module, Provider<Context> contextProvider) {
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

  public static AppSessionContextFactory create(SessionModule module, Provider<Context> contextProvider) {
    return new AppSessionContextFactory(module, contextProvider);
  }

  public static FormValidator provideChecked(SessionModule module, Context context) {
    return Preconditions.checkNotNull(module.provideAppContext(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The Context is read from the provider on each call, and SessionModule constructs a new
   * FormValidator each time, so repeated get calls return distinct validators.
   */
  public static FormValidator provideFromProviders(SessionModule module, Provider<Context> contextProvider) {
    return provideChecked(module, contextProvider.get());
  }
}
