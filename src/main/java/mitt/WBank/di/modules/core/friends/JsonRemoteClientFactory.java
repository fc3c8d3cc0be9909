/*
 * Exposes FriendsModule.provideJsonRemoteClient as a Dagger Factory. get() reads a Gson from
 * gsonProvider, and proxyProvideJsonRemoteClient asks the module for a CheckFriendResponse
 * deserializer over it, so each call returns a new deserializer. Only the module and the provider
 * are stored.
 */
package mitt.WBank.di.modules.core.friends;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

/**
 * Supplies the Deserializer of FriendsModule.provideJsonRemoteClient. The Gson is read from its
 * provider on every get().
 */
public final class JsonRemoteClientFactory implements Factory<Deserializer> {
  private final FriendsModule module;

  private final Provider<Gson> gsonProvider;

  public JsonRemoteClientFactory(FriendsModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Deserializer get() {
    return provideInstance(module, gsonProvider);
  }

  public static Deserializer provideInstance(FriendsModule module, Provider<Gson> gsonProvider) {
    return proxyProvideJsonRemoteClient(module, gsonProvider.get());
  }

  public static JsonRemoteClientFactory create(FriendsModule module, Provider<Gson> gsonProvider) {
    return new JsonRemoteClientFactory(module, gsonProvider);
  }

  public static Deserializer proxyProvideJsonRemoteClient(FriendsModule instance, Gson gson) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(instance.provideJsonRemoteClient(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
