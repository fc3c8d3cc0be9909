/*
 * Dagger Factory that builds an EmailCodeService from an EventSink through
 * DataModule2.createRepository, making a new service on every get(). It is one of the two inputs
 * ProvideUseCaseAFactory needs, so a PhoneUpdatePresenter built through it gets its own service.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.customer.email.EmailCodeService;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ProvideRepositoryFactory2 implements Factory<EmailCodeService> {
  private final DataModule2 module;

  private final Provider<EventSink> provider;

  public ProvideRepositoryFactory2(DataModule2 module, Provider<EventSink> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public EmailCodeService get() {
    return provideRepository(module, provider.get());
  }

  public static EmailCodeService provideInstance(DataModule2 module, Provider<EventSink> provider) {
    return provideRepository(module, provider.get());
  }

  /**
   * A null from the module raises a NullPointerException here rather than later inside a
   * presenter.
   */
  public static EmailCodeService provideRepository(DataModule2 module, EventSink eventSink) {
    return Preconditions.checkNotNull(module.createRepository(eventSink), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideRepositoryFactory2 create(DataModule2 module, Provider<EventSink> provider) {
    return new ProvideRepositoryFactory2(module, provider);
  }
}
