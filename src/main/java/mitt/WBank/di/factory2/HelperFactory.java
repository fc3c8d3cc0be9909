/*
 * Supplies a PlayServicesChecker by resolving a Context from its provider and passing it to
 * ServiceModule4.provideCacheManager. Both get() and a() route through provideInstance, which
 * fetches the Context on every call before the checked module call.
 */
package mitt.WBank.di.factory2;

import android.content.Context;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;

public final class HelperFactory implements dagger.internal.Factory<PlayServicesChecker> {
  private final ServiceModule4 module;

  /**
   * The factory holds only the provider, never a Context, so each get() asks the provider again.
   */
  private final javax.inject.Provider<Context> contextProvider;

  public HelperFactory(ServiceModule4 module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public PlayServicesChecker a() {
    return get();
  }

  public PlayServicesChecker get() {
    return provideInstance(module, contextProvider);
  }

  public static HelperFactory create(ServiceModule4 module,
      javax.inject.Provider<Context> contextProvider) {
    return new HelperFactory(module, contextProvider);
  }

  public static PlayServicesChecker provideInstance(ServiceModule4 instance,
      javax.inject.Provider<Context> contextProvider) {
    return provideHelper(instance, contextProvider.get());
  }

  /**
   * The message given to Preconditions.checkNotNull states that provideCacheManager must not return
   * null.
   */
  public static PlayServicesChecker provideHelper(ServiceModule4 instance,
      Context context) {
    // Preconditions.checkNotNull returns the module's result unchanged when it is non-null.
    // Otherwise it throws a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(instance.provideCacheManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
