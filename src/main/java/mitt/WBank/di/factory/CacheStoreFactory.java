/*
 * Adapts ApplicationModule.createCacheStore to Dagger's Factory interface. Both get() and
 * provide() take an EventSink from the stored provider on every call and hand it to the module.
 * Nothing is cached, so each call returns a new QrApplicantsController. The static overloads let a
 * caller pass either a provider or a sink it has already resolved.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.request.qr.QrApplicantsController;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class CacheStoreFactory implements Factory<QrApplicantsController> {
  private final ApplicationModule module;

  /**
   * Queried once per provide() call, not once at construction.
   */
  private final Provider<EventSink> infraProvider;

  public CacheStoreFactory(ApplicationModule module, Provider<EventSink> infraProvider) {
    this.module = module;
    this.infraProvider = infraProvider;
  }

  public static QrApplicantsController provideCacheStore(ApplicationModule instance,
      Provider<EventSink> infraProvider) {
    return provideCacheStore(instance, infraProvider.get());
  }

  public static QrApplicantsController provideCacheStore(ApplicationModule instance,
      EventSink eventBus) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // null never reaches an injection site.
    return Preconditions.checkNotNull(instance.createCacheStore(eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CacheStoreFactory createFactory(ApplicationModule module,
      Provider<EventSink> infraProvider) {
    return new CacheStoreFactory(module, infraProvider);
  }

  @Override
  public QrApplicantsController get() {
    return provide();
  }

  public QrApplicantsController provide() {
    return provideCacheStore(module, infraProvider);
  }

}
