/*
 * Supplies a FormValidator that StorageModule.createResourceProvider builds from the Context
 * returned by contextProvider. Calls run through get, provideInstance, provide and then
 * provideNonNull, and the last throws a NullPointerException with the shown message if the module
 * returns null. No instance is kept, so each get() makes a new FormValidator around whatever
 * Context the provider hands back at that moment.
 */
package mitt.WBank.di.factory;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.form.FormValidator;

public final class ProvideContextWrapperFactory
  implements Factory<FormValidator>
{
  private final StorageModule module;
  private final Provider<Context> contextProvider;
  
  public ProvideContextWrapperFactory(StorageModule module, Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  
  public static FormValidator provideNonNull(StorageModule module, Context context)
  {
    return Preconditions.checkNotNull(module.createResourceProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  /**
   * Resolves the Context on every call rather than once at construction.
   */
  public static FormValidator provide(StorageModule module, Provider<Context> contextProvider)
  {
    return provideNonNull(module, contextProvider.get());
  }
  
  public static ProvideContextWrapperFactory create(StorageModule module, Provider<Context> contextProvider)
  {
    return new ProvideContextWrapperFactory(module, contextProvider);
  }
  
  @Override
  public FormValidator get()
  {
    return provideInstance();
  }
  
  public FormValidator provideInstance()
  {
    return provide(this.module, this.contextProvider);
  }
}
