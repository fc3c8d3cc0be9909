/*
 * Dagger Factory for EmailPresenter. get() resolves an EventSink from the provider at call time
 * and hands it to DataModule2.createAdapter, which builds a new presenter on every call. create
 * and provideInstance give the same wiring through static calls, and provideInstance needs no
 * factory object.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.e.email.EmailPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ProvideAdapterFactory implements Factory<EmailPresenter> {
  private final DataModule2 module;

  private final Provider<EventSink> provider;

  public ProvideAdapterFactory(DataModule2 module, Provider<EventSink> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public EmailPresenter get() {
    return provideAdapter(module, provider.get());
  }

  public static EmailPresenter provideInstance(DataModule2 module, Provider<EventSink> provider) {
    return provideAdapter(module, provider.get());
  }

  /**
   * A null from the module fails here with a NullPointerException.
   */
  public static EmailPresenter provideAdapter(DataModule2 module, EventSink eventSink) {
    return Preconditions.checkNotNull(module.createAdapter(eventSink), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideAdapterFactory create(DataModule2 module, Provider<EventSink> provider) {
    return new ProvideAdapterFactory(module, provider);
  }
}
