/*
 * Exposes FriendsModule.provideFriendDeserializer as a Dagger Factory. get() takes a Gson from
 * gsonProvider, and proxyProvideFriendDeserializer asks the module for a deserializer of
 * AccountEntity replies over it, throwing if the module returns null. The factory keeps only the
 * module and the provider, so a new deserializer is built on every get().
 */
package mitt.WBank.di.modules.core.friends;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

/**
 * Supplies the Deserializer of FriendsModule.provideFriendDeserializer. The Gson is read from its
 * provider on every get().
 */
public final class FriendDeserializerFactory implements Factory<Deserializer> {
  private final FriendsModule module;

  private final Provider<Gson> gsonProvider;

  public FriendDeserializerFactory(FriendsModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Deserializer get() {
    return provideInstance(module, gsonProvider);
  }

  public static Deserializer provideInstance(FriendsModule module, Provider<Gson> gsonProvider) {
    return proxyProvideFriendDeserializer(module, gsonProvider.get());
  }

  public static FriendDeserializerFactory create(FriendsModule module, Provider<Gson> gsonProvider) {
    return new FriendDeserializerFactory(module, gsonProvider);
  }

  public static Deserializer proxyProvideFriendDeserializer(FriendsModule instance, Gson gson) {
    // checkNotNull turns a null result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFriendDeserializer(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
