/*
 * Supplies a LastStatementPresenter by taking an EventSink from eventSinkProvider and passing it
 * to AppModule3.newLastStatementPresenter, which constructs a new one each time. The instance
 * get(), the static FromProvider helper and provideApplicationPresenter share one path. Callers
 * that already hold an EventSink can skip the provider by calling provideApplicationPresenter
 * directly.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.accounts.lastStatement.LastStatementPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ApplicationPresenterFactory implements Factory<LastStatementPresenter> {
  private final AppModule3 module;

  private final Provider<EventSink> eventSinkProvider;

  public ApplicationPresenterFactory(AppModule3 module, Provider<EventSink> eventSinkProvider) {
    this.module = module;
    this.eventSinkProvider = eventSinkProvider;
  }

  @Override
  public LastStatementPresenter get() {
    return provideApplicationPresenter(module, eventSinkProvider.get());
  }

  public static ApplicationPresenterFactory create(AppModule3 module,
      Provider<EventSink> eventSinkProvider) {
    return new ApplicationPresenterFactory(module, eventSinkProvider);
  }

  public static LastStatementPresenter provideApplicationPresenterFromProvider(AppModule3 instance,
      Provider<EventSink> eventSinkProvider) {
    return provideApplicationPresenter(instance, eventSinkProvider.get());
  }

  public static LastStatementPresenter provideApplicationPresenter(AppModule3 instance,
      EventSink sink) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.newLastStatementPresenter(sink), "Cannot return null from a non-@Nullable @Provides method");
  }
}
