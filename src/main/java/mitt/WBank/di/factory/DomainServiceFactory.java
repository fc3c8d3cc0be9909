/*
 * Supplies an EsTransactionController by taking an EventSink from its provider and passing it to
 * AppModule3.createEsTransactionController. The static provideDomainService lets a caller that
 * already holds an EventSink skip the provider entirely.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.request.es.EsTransactionController;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class DomainServiceFactory implements Factory<EsTransactionController> {
  private final AppModule3 module;

  private final Provider<EventSink> infrastructureProvider;

  public DomainServiceFactory(AppModule3 module,
      Provider<EventSink> infrastructureProvider) {
    this.module = module;
    this.infrastructureProvider = infrastructureProvider;
  }

  @Override
  public EsTransactionController get() {
    return provideDomainServiceFromProvider(module, infrastructureProvider);
  }

  public static EsTransactionController provideDomainServiceFromProvider(AppModule3 module,
      Provider<EventSink> infrastructureProvider) {
    // The sink is fetched anew from the provider each time this runs.
    return provideDomainService(module, infrastructureProvider.get());
  }

  public static EsTransactionController provideDomainService(AppModule3 module,
      EventSink infrastructure) {
    // A null controller from the module is reported as a NullPointerException with this message
    // rather than returned.
    return Preconditions.checkNotNull(module.createEsTransactionController(infrastructure), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DomainServiceFactory create(AppModule3 module,
      Provider<EventSink> infrastructureProvider) {
    return new DomainServiceFactory(module, infrastructureProvider);
  }
}
