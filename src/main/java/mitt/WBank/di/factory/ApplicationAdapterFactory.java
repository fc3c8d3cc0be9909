/*
 * Supplies a CardMethodQueryPresenter by taking an EventSink from its provider and passing it to
 * InfrastructureModule.newApplicationAdapter, which builds a new presenter on every call. get(),
 * the static FromProvider variant and provideApplicationAdapter all end in that one call, so each
 * request yields a new instance.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.e.i.b.cardMethodQuery.CardMethodQueryPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ApplicationAdapterFactory implements Factory<CardMethodQueryPresenter> {
  private final InfrastructureModule module;

  private final Provider<EventSink> eventSinkProvider;

  public ApplicationAdapterFactory(InfrastructureModule module,
      Provider<EventSink> eventSinkProvider) {
    this.module = module;
    this.eventSinkProvider = eventSinkProvider;
  }

  @Override
  public CardMethodQueryPresenter get() {
    return provideApplicationAdapter(module, eventSinkProvider.get());
  }

  public static ApplicationAdapterFactory create(InfrastructureModule module,
      Provider<EventSink> eventSinkProvider) {
    return new ApplicationAdapterFactory(module, eventSinkProvider);
  }

  public static CardMethodQueryPresenter provideApplicationAdapterFromProvider(InfrastructureModule instance,
      Provider<EventSink> eventSinkProvider) {
    return provideApplicationAdapter(instance, eventSinkProvider.get());
  }

  public static CardMethodQueryPresenter provideApplicationAdapter(InfrastructureModule instance,
      EventSink sink) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null. newApplicationAdapter always returns a newly constructed object, so the check
    // passes.
    return Preconditions.checkNotNull(instance.newApplicationAdapter(sink), "Cannot return null from a non-@Nullable @Provides method");
  }
}
