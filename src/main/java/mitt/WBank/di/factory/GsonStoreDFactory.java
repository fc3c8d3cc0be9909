/*
 * Supplies the Deserializer bound to ProviderBillListResponse by calling AppModule2.provideStoreA
 * with a Gson read from the held Provider. A null from the module becomes a NullPointerException
 * carrying the given message. Each get creates a separate GsonDeserializer, and any sharing of the
 * Gson depends on the Provider.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class GsonStoreDFactory implements Factory<Deserializer> {

  private final AppModule2 appModule;
  private final Provider<Gson> module;

  public GsonStoreDFactory(AppModule2 appModule, Provider<Gson> module){
  this.appModule = appModule;
    this.module = module;
  }

  public static Deserializer provideStoreA(AppModule2 appModule, Gson gson) {
    return Preconditions.checkNotNull(appModule.provideStoreA(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }


  /**
   * Overload for callers holding only a Provider; it fetches the Gson once and then uses the
   * instance overload.
   */
  public static Deserializer provideStoreA(AppModule2 appModule, Provider<Gson> gson) {
    return provideStoreA(appModule, gson.get());
  }

  public static GsonStoreDFactory create(AppModule2 appModule, Provider<Gson> module) {
    return new GsonStoreDFactory(appModule, module);
  }

  @Override
  public Deserializer get() {
    return provideStoreA(appModule, module);
  }
}
