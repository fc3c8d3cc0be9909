/*
 * Supplies a DwTransactionController that ServiceModule2.provideClient builds around an EventSink
 * from the injected provider. Construction only stores the module and the provider. Every get()
 * fetches the sink and makes a new controller.
 */
package mitt.WBank.di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.request.dw.DwTransactionController;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ClientFactory implements Factory<DwTransactionController> {
  private final ServiceModule2 module;

  private final Provider<EventSink> infrastructureProvider;

  public ClientFactory(ServiceModule2 module, Provider<EventSink> infrastructureProvider) {
    this.module = module;
    this.infrastructureProvider = infrastructureProvider;
  }

  @Override
  public DwTransactionController get() {
    return provideClient(module, infrastructureProvider);
  }

  public static ClientFactory create(ServiceModule2 module, Provider<EventSink> infrastructureProvider) {
    return new ClientFactory(module, infrastructureProvider);
  }

  /**
   * Lets callers that hold only a provider build a controller. It resolves the sink once and
   * defers to the instance overload below, which does the null check.
   */
  public static DwTransactionController provideClient(ServiceModule2 module, Provider<EventSink> infrastructureProvider) {
    return provideClient(module, infrastructureProvider.get());
  }

  public static DwTransactionController provideClient(ServiceModule2 module, EventSink eventSink) {
    return Preconditions.checkNotNull(module.provideClient(eventSink), "Cannot return null from a non-@Nullable @Provides method");
  }
}
