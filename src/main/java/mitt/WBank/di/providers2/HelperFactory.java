/*
 * Supplies a FormValidator that RepositoryModule builds from a Context, which is obtained through
 * the provider on every get call. RepositoryModule also backs RepositoryFactory, which needs a
 * Provider of FormValidator, so this factory can fill that role.
 */
package mitt.WBank.di.providers2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.form.FormValidator;

public final class HelperFactory implements Factory<FormValidator> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public HelperFactory(RepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FormValidator get() {
    return provideContextHelper(module, contextProvider);
  }

  public static HelperFactory create(RepositoryModule module, Provider<Context> contextProvider) {
    return new HelperFactory(module, contextProvider);
  }

  public static FormValidator provideContextHelper(RepositoryModule instance,
      Provider<Context> contextProvider) {
    return proxyProvideContextHelper(instance, contextProvider.get());
  }

  public static FormValidator proxyProvideContextHelper(RepositoryModule instance,
      Context context) {
    // Throws a NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(instance.provideContextHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
