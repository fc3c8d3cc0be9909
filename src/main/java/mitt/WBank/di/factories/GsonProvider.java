/*
 * Supplies Gson for Dagger from InfrastructureModule.provideGsonInstance, which constructs a new
 * default Gson on every call, so each get() yields a distinct instance. get() routes through
 * proxyProvideGsonInstance to provideGsonInstanceFromModule.
 */
package mitt.WBank.di.factories;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProvider implements Factory<Gson> {
  private final InfrastructureModule module;

  public GsonProvider(InfrastructureModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return proxyProvideGsonInstance(module);
  }

  public static Gson provideGsonInstanceFromModule(InfrastructureModule module) {
    // Like the other factories, turns a null result into a NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(module.provideGsonInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GsonProvider create(InfrastructureModule module) {
    return new GsonProvider(module);
  }

  public static Gson proxyProvideGsonInstance(InfrastructureModule instance) {
    return provideGsonInstanceFromModule(instance);
  }
}
