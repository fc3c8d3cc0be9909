/*
 * Supplies a VouchersPresenter by reading an EventSink from the held Provider and passing it to
 * AppModule2.provideServiceB, which constructs a new presenter around it. The result is
 * null-checked, so a null from the module throws NullPointerException. Nothing is cached, so every
 * get produces a new presenter.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.network.branches.VouchersPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ServiceAFactory implements Factory<VouchersPresenter> {

  private final AppModule2 module;
  private final Provider<EventSink> provider;

  public ServiceAFactory(AppModule2 module, Provider<EventSink> provider){
  this.module = module;
    this.provider = provider;
  }

  public static VouchersPresenter provideServiceB(AppModule2 module, EventSink eventSink) {
    return Preconditions.checkNotNull(module.provideServiceB(eventSink),
        "Cannot return null from a non-@Nullable @Provides method");
  }


  /**
   * Reads the sink once per call, then reuses the instance overload and its null check.
   */
  public static VouchersPresenter provideServiceB(AppModule2 module, Provider<EventSink> eventSink) {
    return provideServiceB(module, eventSink.get());
  }

  public static ServiceAFactory create(AppModule2 module, Provider<EventSink> provider) {
    return new ServiceAFactory(module, provider);
  }

  @Override
  public VouchersPresenter get() {
    return provideServiceB(module, provider);
  }
}
