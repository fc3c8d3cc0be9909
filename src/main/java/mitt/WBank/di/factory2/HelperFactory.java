package mitt.WBank.di.factory2;

import android.content.Context;
import mitt.WBank.ApplicationLayer.helpers.playservices.PlayServicesChecker;

/**
 * Works against ServiceModule4, not ServiceModule. The checker comes from provideCacheManager,
 * with the Context fetched again on each get().
 */
public final class HelperFactory implements c.a.b_2<PlayServicesChecker> {
  private final ServiceModule4 module;

  private final javax.a.a_2<Context> contextProvider;

  public HelperFactory(ServiceModule4 module,
      javax.a.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override 
  public PlayServicesChecker a() {
    return get();
  }

  public PlayServicesChecker get() {
    return provideInstance(module, contextProvider);
  }

  public static HelperFactory create(ServiceModule4 module,
      javax.a.a_2<Context> contextProvider) {
    return new HelperFactory(module, contextProvider);
  }

  public static PlayServicesChecker provideInstance(ServiceModule4 instance,
      javax.a.a_2<Context> contextProvider) {
    return provideHelper(instance, contextProvider.a());
  }

  /**
   * The message given to c.a.d_2.a states that provideCacheManager must not return null.
   */
  public static PlayServicesChecker provideHelper(ServiceModule4 instance,
      Context context) {
    return c.a.d_2.a(instance.provideCacheManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
