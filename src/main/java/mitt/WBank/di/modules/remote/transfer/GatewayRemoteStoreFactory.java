/*
 * Adapts GatewayModule.provideGatewayRemoteStore to Dagger's Factory. get() routes through
 * provideInstance, which reads a Gson and hands it to proxyProvideGatewayRemoteStore. There the
 * module builds an AccountEntity serializer, and a null result is rejected. create mirrors the
 * constructor.
 */
package mitt.WBank.di.modules.remote.transfer;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

/**
 * Supplies the Serializer of GatewayModule.provideGatewayRemoteStore. The Gson is read from its
 * provider on every get().
 */
public final class GatewayRemoteStoreFactory implements Factory<Serializer> {
  private final GatewayModule module;

  private final Provider<Gson> gsonProvider;

  public GatewayRemoteStoreFactory(GatewayModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Serializer get() {
    return provideInstance(module, gsonProvider);
  }

  public static Serializer provideInstance(GatewayModule module, Provider<Gson> gsonProvider) {
    return proxyProvideGatewayRemoteStore(module, gsonProvider.get());
  }

  public static GatewayRemoteStoreFactory create(GatewayModule module, Provider<Gson> gsonProvider) {
    return new GatewayRemoteStoreFactory(module, gsonProvider);
  }

  public static Serializer proxyProvideGatewayRemoteStore(GatewayModule instance, Gson gson) {
    // Throws a NullPointerException with this message if the module returns null. The module shown
    // always builds a new GsonSerializer.
    return Preconditions.checkNotNull(instance.provideGatewayRemoteStore(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
