/*
 * Supplies an AfradStatePresenter by taking an EventSink from the held Provider and passing it to
 * LayerBindings.createStatementHandler. A null check throws NullPointerException if that method
 * returns null. The work is redone on every get and nothing is cached here, so whether instances
 * repeat depends on createStatementHandler and on the EventSink provider.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.afradState.AfradStatePresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class HandlerFactory implements Factory<AfradStatePresenter> {

  private final LayerBindings bindings;
  private final Provider<EventSink> provider;

  public HandlerFactory(LayerBindings bindings, Provider<EventSink> provider){
  this.bindings = bindings;
    this.provider = provider;
  }

  public static AfradStatePresenter provideAfradStatePresenter(LayerBindings bindings, EventSink eventSink) {
    return Preconditions.checkNotNull(bindings.createStatementHandler(eventSink),
        "Cannot return null from a non-@Nullable @Provides method");
  }


  /**
   * Reads the sink once per call, then reuses the instance overload, so both paths share the same
   * null check.
   */
  public static AfradStatePresenter provideAfradStatePresenter(LayerBindings bindings, Provider<EventSink> eventSink) {
    return provideAfradStatePresenter(bindings, eventSink.get());
  }

  public static HandlerFactory create(LayerBindings bindings, Provider<EventSink> provider) {
    return new HandlerFactory(bindings, provider);
  }

  @Override
  public AfradStatePresenter get() {
    return provideAfradStatePresenter(bindings, provider);
  }
}
