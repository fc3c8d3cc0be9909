/*
 * Builds infrastructure objects for the factories in this package, starting with an EventSink that
 * feeds a CardMethodQueryPresenter. That presenter is wrapped in a RequestPresenter and returned
 * as a RequestController. The class also builds a header updater, a default Gson and two Gson
 * codecs. Each method constructs a new object per call and the class holds no state, so any
 * sharing of instances is left to the callers.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.response.ApplicationSettings;
import mitt.WBank.ApplicationLayer.response.MethodOfReceiptResponse;
import mitt.WBank.ApplicationLayer.e.i.b.cardMethodQuery.CardMethodQueryPresenter;
import mitt.WBank.ApplicationLayer.internationalvisa.RequestController;
import mitt.WBank.ApplicationLayer.internationalvisa.RequestPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

public class InfrastructureModule {
  /**
   * Takes the presenter rather than an EventSink, so newApplicationAdapter must be resolved first;
   * ApplicationFacadeFactory gets it through its provider.
   */
  RequestController newApplicationFacade(CardMethodQueryPresenter adapter) {
    return new RequestPresenter(adapter);
  }

  CardMethodQueryPresenter newApplicationAdapter(EventSink sink) {
    return new CardMethodQueryPresenter(sink);
  }

  /**
   * Uses the same CachedBearerUpdater construction as AppModule3.createHeaderUpdater.
   */
  HeaderUpdater newManager() {
    return new CachedBearerUpdater();
  }

  /**
   * Bound to MethodOfReceiptResponse, so this Deserializer reads only that type.
   */
  Deserializer newCacheStore(Gson gson) {
    return new GsonDeserializer<>(gson, MethodOfReceiptResponse.class);
  }

  Gson newGson() {
    return new Gson();
  }

  /**
   * Bound to ApplicationSettings, unlike newCacheStore, which uses MethodOfReceiptResponse.
   */
  Serializer newStore(Gson gson) {
    return new GsonSerializer<>(gson, ApplicationSettings.class);
  }
}
