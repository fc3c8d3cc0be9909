/*
 * Adapts CommonPresenterModule.provideConnectionBinder to a Factory. Each get() passes the retrier
 * from the provider to the module, which returns a new ConfirmationPresenter typed as
 * ConnectionBinder.
 */
package mitt.WBank.di.modules.app.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.connection.ConnectionBinder;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

/**
 * Supplies the ConnectionBinder of CommonPresenterModule.provideConnectionBinder. The DelayedRetrier is read from its
 * provider on every get(), and nothing is cached here.
 */
public final class ConnectionBinderFactory implements Factory<ConnectionBinder> {
  private final CommonPresenterModule module;

  /**
   * Read on every get(). The same provider feeds every binder this factory makes.
   */
  private final Provider<DelayedRetrier> retrierProvider;

  public ConnectionBinderFactory(CommonPresenterModule module, Provider<DelayedRetrier> retrierProvider) {
    this.module = module;
    this.retrierProvider = retrierProvider;
  }

  @Override
  public ConnectionBinder get() {
    return provideInstance(module, retrierProvider);
  }

  public static ConnectionBinder provideInstance(CommonPresenterModule module, Provider<DelayedRetrier> retrierProvider) {
    // The retrier is obtained first. If the provider fails, the module is never called.
    return proxyProvideConnectionBinder(module, retrierProvider.get());
  }

  public static ConnectionBinderFactory create(CommonPresenterModule module, Provider<DelayedRetrier> retrierProvider) {
    return new ConnectionBinderFactory(module, retrierProvider);
  }

  public static ConnectionBinder proxyProvideConnectionBinder(CommonPresenterModule instance, DelayedRetrier retrier) {
    // This method is public and static, so code outside this package can reach the module method,
    // which is package-private. A null from the module becomes a NullPointerException with this
    // message instead of a returned null.
    return Preconditions.checkNotNull(instance.provideConnectionBinder(retrier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
