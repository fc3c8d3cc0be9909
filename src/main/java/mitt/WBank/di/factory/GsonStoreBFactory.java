/*
 * Supplies the Serializer bound to ProviderBillListResponse by feeding a Gson from the held
 * Provider into AppModule2.provideStoreB. A null result throws NullPointerException with the given
 * message. Each get builds a new GsonSerializer, and the Gson is reused only if the Provider hands
 * back the same one.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class GsonStoreBFactory implements Factory<Serializer> {

  private final AppModule2 appModule;
  private final Provider<Gson> module;

  public GsonStoreBFactory(AppModule2 appModule, Provider<Gson> module){
  this.appModule = appModule;
    this.module = module;
  }

  public static Serializer provideStoreB(AppModule2 appModule, Gson gson) {
    return Preconditions.checkNotNull(appModule.provideStoreB(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }


  /**
   * Resolves the Provider first and then reuses the instance overload, so the Gson is fetched
   * exactly once per call.
   */
  public static Serializer provideStoreB(AppModule2 appModule, Provider<Gson> gson) {
    return provideStoreB(appModule, gson.get());
  }

  public static GsonStoreBFactory create(AppModule2 appModule, Provider<Gson> module) {
    return new GsonStoreBFactory(appModule, module);
  }

  @Override
  public Serializer get() {
    return provideStoreB(appModule, module);
  }
}
