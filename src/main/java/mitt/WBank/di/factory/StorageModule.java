/*
 * Builds the transfer and card-request objects and the JSON helpers that the StorageModule-based
 * factories call. createRepository wraps an EventSink in an AtmCardRequestPresenter, and
 * createResourceProvider wraps a Context in a FormValidator. createCacheService combines those two
 * into a TransferDetailsPresenter. The Gson from createGson feeds a reader and a writer that are
 * both bound to ApplicationSettings. Each method returns a new object, and the class keeps no
 * state.
 */
package mitt.WBank.di.factory;

import android.content.Context;
import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.e.i.a.cardRequest.AtmCardRequestPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.response.ApplicationSettings;
import mitt.WBank.ApplicationLayer.transfer.TransferBinder;
import mitt.WBank.ApplicationLayer.transfer.TransferDetailsPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

public class StorageModule
{
  /**
   * Needs the presenter and validator already built; ProvideCacheFactory obtains both from
   * providers, presenter first, before calling this.
   */
  TransferBinder createCacheService(AtmCardRequestPresenter presenter, FormValidator validator)
  {
    return new TransferDetailsPresenter(presenter, validator);
  }
  
  AtmCardRequestPresenter createRepository(EventSink eventSink)
  {
    return new AtmCardRequestPresenter(eventSink);
  }
  
  FormValidator createResourceProvider(Context context)
  {
    return new FormValidator(context);
  }
  
  HeaderUpdater createManager()
  {
    return new CachedBearerUpdater();
  }
  
  /**
   * Shares ApplicationSettings with createJsonStore, so changing the target type here means
   * changing it there too.
   */
  Deserializer createJsonReader(Gson gson)
  {
    return new GsonDeserializer<>(gson, ApplicationSettings.class);
  }
  
  Gson createGson()
  {
    return new Gson();
  }
  
  Serializer createJsonStore(Gson gson)
  {
    return new GsonSerializer<>(gson, ApplicationSettings.class);
  }
}
