/*
 * Dagger Factory that hands out the Gson produced by ReportingModule.createGson and can serve as
 * the Provider<Gson> for ProvideGsonStoreFactory. Each get() calls the module again and rejects a
 * null result with a NullPointerException.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideGsonFactory2 implements Factory<Gson> {
  private final ReportingModule module;

  public ProvideGsonFactory2(ReportingModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static Gson provideInstance(ReportingModule module) {
    return provideGson(module);
  }

  public static Gson provideGson(ReportingModule module) {
    return Preconditions.checkNotNull(module.createGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideGsonFactory2 create(ReportingModule module) {
    return new ProvideGsonFactory2(module);
  }
}
