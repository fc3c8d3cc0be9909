/*
 * Supplies the Context held by a ContextModule and has no dependencies of its own. get() and
 * proxyProvideContext both route through checkedProvideContext, which throws NullPointerException
 * when the module holds null. So a null Context fails at first lookup rather than at module
 * construction.
 */
package mitt.WBank.di.infrastructure;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProviderFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextProviderFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyProvideContext(module);
  }

  public static Context proxyProvideContext(ContextModule instance) {
    return checkedProvideContext(instance);
  }

  public static Context checkedProvideContext(ContextModule instance) {
    return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContextProviderFactory create(ContextModule module) {
    return new ContextProviderFactory(module);
  }
}
