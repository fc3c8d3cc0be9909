/*
 * Exposes FriendsModule.provideJsonRemoteStore as a Dagger Factory. get() reads a Gson from
 * gsonProvider, and proxyProvideJsonRemoteStore has the module build a FriendAccountRequest
 * serializer over it. The factory stores only the module and the provider, so each get() yields a
 * new serializer.
 */
package mitt.WBank.di.modules.core.friends;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

/**
 * Supplies the Serializer of FriendsModule.provideJsonRemoteStore. The Gson is read from its
 * provider on every get().
 */
public final class JsonRemoteStoreFactory implements Factory<Serializer> {
  private final FriendsModule module;

  private final Provider<Gson> gsonProvider;

  public JsonRemoteStoreFactory(FriendsModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Serializer get() {
    return provideInstance(module, gsonProvider);
  }

  public static Serializer provideInstance(FriendsModule module, Provider<Gson> gsonProvider) {
    return proxyProvideJsonRemoteStore(module, gsonProvider.get());
  }

  public static JsonRemoteStoreFactory create(FriendsModule module, Provider<Gson> gsonProvider) {
    return new JsonRemoteStoreFactory(module, gsonProvider);
  }

  public static Serializer proxyProvideJsonRemoteStore(FriendsModule instance, Gson gson) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideJsonRemoteStore(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
