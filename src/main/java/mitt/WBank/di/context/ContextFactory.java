/*
 * Supplies an Android Context on demand by reading it from the imported ContextModule each time
 * get is called, and rejects a null result.
 */
package mitt.WBank.di.context;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.di.infrastructure.ContextModule;

public final class ContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static Context provideContext(ContextModule instance) {
    return proxyProvideContext(instance);
  }

  public static ContextFactory create(ContextModule module) {
    return new ContextFactory(module);
  }

  public static Context proxyProvideContext(ContextModule instance) {
    // Throws a NullPointerException with this message if the module holds no Context, so a missing
    // Context fails where it is injected rather than later.
    return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
