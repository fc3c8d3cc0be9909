/*
 * Supplies the secondary transfer EventSink to Dagger by resolving four providers and passing
 * their values to TransferModule.createSecondaryTransfer. get delegates to provide, which
 * delegates to the static provider-based method; that resolves the values and passes them to the
 * static method that rejects null. No result is stored, so every get builds a new client, never
 * the one made through createTransfer.
 */
package mitt.WBank.injection.providers;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class TransferModuleSecondaryProvideFactory implements Factory<EventSink> {
  private final TransferModule module;
  
  private final Provider<Context> contextProvider;
  
  private final Provider<Deserializer> configProvider;
  
  private final Provider<Serializer> storeProvider;
  
  /**
   * Resolved on each get regardless of the module's skip flag; with the flag set the module drops
   * it.
   */
  private final Provider<HeaderUpdater> managerProvider;

  public TransferModuleSecondaryProvideFactory(TransferModule module, Provider<Context> contextProvider, Provider<Deserializer> configProvider, Provider<Serializer> storeProvider, Provider<HeaderUpdater> managerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public EventSink get() {  
    return provide();
  }

  public EventSink provide() {
    return provideSecondaryTransferFromProviders(module, contextProvider, configProvider, storeProvider, managerProvider);
  }

  /**
   * Only stores the providers; none is resolved until get.
   */
  public static TransferModuleSecondaryProvideFactory create(TransferModule module, Provider<Context> contextProvider, Provider<Deserializer> configProvider, Provider<Serializer> storeProvider, Provider<HeaderUpdater> managerProvider) {  
    return new TransferModuleSecondaryProvideFactory(module, contextProvider, configProvider, storeProvider, managerProvider);
  }

  public static EventSink provideSecondaryTransfer(TransferModule instance, Context context, Deserializer config, Serializer store, HeaderUpdater manager) {  
    // createSecondaryTransfer always returns a new object, so the check passes; null would raise
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.createSecondaryTransfer(context, config, store, manager),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EventSink provideSecondaryTransferFromProviders(TransferModule instance, Provider<Context> contextProvider, Provider<Deserializer> configProvider, Provider<Serializer> storeProvider, Provider<HeaderUpdater> managerProvider) {
    // Each provider's get runs once, in order: Context, Deserializer via configProvider,
    // Serializer via storeProvider, then HeaderUpdater.
    return provideSecondaryTransfer(instance, contextProvider.get(), configProvider.get(), storeProvider.get(), managerProvider.get());
  }
}
