/*
 * Adapts CommonPresenterModule.provideCardListController to a Factory. Each get() passes the
 * retrier from the provider to the module, which returns a new CardListLoader typed as
 * CardListController.
 */
package mitt.WBank.di.modules.app.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.cardlist.CardListController;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

/**
 * Supplies the CardListController of CommonPresenterModule.provideCardListController. The DelayedRetrier is read from its
 * provider on every get(), and nothing is cached here.
 */
public final class CardListControllerFactory implements Factory<CardListController> {
  private final CommonPresenterModule module;

  /**
   * Asked on every get(). Whether card list controllers share one retrier depends only on this
   * provider.
   */
  private final Provider<DelayedRetrier> retrierProvider;

  public CardListControllerFactory(CommonPresenterModule module, Provider<DelayedRetrier> retrierProvider) {
    this.module = module;
    this.retrierProvider = retrierProvider;
  }

  @Override
  public CardListController get() {
    return provideInstance(module, retrierProvider);
  }

  public static CardListController provideInstance(CommonPresenterModule module, Provider<DelayedRetrier> retrierProvider) {
    // No instance is kept between calls, so every get() returns a different controller.
    return proxyProvideCardListController(module, retrierProvider.get());
  }

  public static CardListControllerFactory create(CommonPresenterModule module, Provider<DelayedRetrier> retrierProvider) {
    return new CardListControllerFactory(module, retrierProvider);
  }

  public static CardListController proxyProvideCardListController(CommonPresenterModule instance, DelayedRetrier retrier) {
    // This method is public and static, so callers outside this package can reach the module
    // method, which is package-private. A null from the module throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideCardListController(retrier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
