/*
 * Supplies the Serializer bound to BalanceResponse. Each get pulls a Gson from the held Provider,
 * passes it to AppModule2.provideStoreD and null-checks the result. A new serializer is built on
 * every call, and whether the Gson inside it is shared depends only on what the Provider returns.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class GsonStoreAFactory implements Factory<Serializer> {

  private final AppModule2 appModule;
  /**
   * Holds the Provider of Gson passed to the constructor; it is read once per get.
   */
  private final Provider<Gson> module;

  public GsonStoreAFactory(AppModule2 appModule, Provider<Gson> module){
  this.appModule = appModule;
    this.module = module;
  }

  public static Serializer provideStoreD(AppModule2 appModule, Gson gson) {
    return Preconditions.checkNotNull(appModule.provideStoreD(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }


  public static Serializer provideStoreD(AppModule2 appModule, Provider<Gson> gson) {
    return provideStoreD(appModule, gson.get());
  }

  public static GsonStoreAFactory create(AppModule2 appModule, Provider<Gson> module) {
    return new GsonStoreAFactory(appModule, module);
  }

  @Override
  public Serializer get() {
    return provideStoreD(appModule, module);
  }
}
