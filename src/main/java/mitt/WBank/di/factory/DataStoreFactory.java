/*
 * Adapts DataModule.createDataStore to Dagger's Factory. Each get() takes an EventSink from the
 * provider and returns a new BvTransactionController built around it. The static overloads accept
 * either the provider or a sink that is already resolved.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.request.bv.BvTransactionController;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class DataStoreFactory implements Factory<BvTransactionController> {
  private final DataModule module;

  /**
   * Read on every provide(); the factory keeps no sink of its own.
   */
  private final Provider<EventSink> infraProvider;

  public DataStoreFactory(DataModule module, Provider<EventSink> infraProvider) {
    this.module = module;
    this.infraProvider = infraProvider;
  }

  public static BvTransactionController provideDataStore(DataModule instance,
      Provider<EventSink> infraProvider) {
    return provideDataStore(instance, infraProvider.get());
  }

  public static BvTransactionController provideDataStore(DataModule instance, EventSink eventBus) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.createDataStore(eventBus), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataStoreFactory createFactory(DataModule module,
      Provider<EventSink> infraProvider) {
    return new DataStoreFactory(module, infraProvider);
  }

  @Override
  public BvTransactionController get() {
    return provide();
  }

  public BvTransactionController provide() {
    // Goes through the provider overload, which resolves the sink first.
    return provideDataStore(module, infraProvider);
  }

}
