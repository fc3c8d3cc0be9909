/*
 * Supplies a Gson from InfrastructureModule.newGson, which creates a new default Gson on each
 * call, so every get() returns a separate instance. get() goes through provideGson to
 * provideGson2, where the null check happens.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InfrastructureGsonFactory implements Factory<Gson> {
  private final InfrastructureModule module;

  public InfrastructureGsonFactory(InfrastructureModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static InfrastructureGsonFactory create(InfrastructureModule module) {
    return new InfrastructureGsonFactory(module);
  }

  /**
   * Only forwards to provideGson2.
   */
  public static Gson provideGson(InfrastructureModule instance) {
    return provideGson2(instance);
  }

  public static Gson provideGson2(InfrastructureModule instance) {
    return Preconditions.checkNotNull(instance.newGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
