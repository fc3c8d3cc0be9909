/*
 * Adapts GatewayModule.provideGatewayRemoteClient to Dagger's Factory. get() calls
 * provideInstance, which takes a Gson from the stored provider and passes it to
 * proxyProvideGatewayRemoteClient. That is the one place the module is called, and it rejects a
 * null. The result is a deserializer bound to AccountEntity.
 */
package mitt.WBank.di.modules.remote.transfer;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

/**
 * Supplies the Deserializer of GatewayModule.provideGatewayRemoteClient. The Gson is read from
 * its provider on every get().
 */
public final class GatewayRemoteClientFactory implements Factory<Deserializer> {
  private final GatewayModule module;

  private final Provider<Gson> gsonProvider;

  public GatewayRemoteClientFactory(GatewayModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Deserializer get() {
    return provideInstance(module, gsonProvider);
  }

  public static Deserializer provideInstance(GatewayModule module, Provider<Gson> gsonProvider) {
    return proxyProvideGatewayRemoteClient(module, gsonProvider.get());
  }

  public static GatewayRemoteClientFactory create(GatewayModule module, Provider<Gson> gsonProvider) {
    return new GatewayRemoteClientFactory(module, gsonProvider);
  }

  public static Deserializer proxyProvideGatewayRemoteClient(GatewayModule instance, Gson gson) {
    // GatewayModule's method is public, so this proxy works from any package. A null result throws
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGatewayRemoteClient(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
