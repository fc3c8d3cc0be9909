/*
 * Builds the objects for the PIN and problem-message flow, along with its JSON helpers.
 * createReportingRepository wraps an EventSink in a ProblemMessageService, and
 * createReportingService wraps that service in a PinEntryPresenter. The Gson from createGson feeds
 * a reader for AccountEntity and a writer for MessageRequest. Every method constructs a fresh
 * object, and the class holds no state.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.customer.problem.ProblemMessageService;
import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.ApplicationLayer.payload.MessageRequest;
import mitt.WBank.ApplicationLayer.pin.PinEntryPresenter;
import mitt.WBank.ApplicationLayer.pin.PinPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

public class ReportingModule
{
  PinPresenter createReportingService(ProblemMessageService problemMessageService)
  {
    return new PinEntryPresenter(problemMessageService);
  }
  
  ProblemMessageService createReportingRepository(EventSink eventSink)
  {
    return new ProblemMessageService(eventSink);
  }
  
  /**
   * Returns a new CachedBearerUpdater on each call, as NetworkModule and StorageModule do, so each
   * caller gets its own instance.
   */
  HeaderUpdater createManager()
  {
    return new CachedBearerUpdater();
  }
  
  /**
   * Reads AccountEntity while createJsonStore writes MessageRequest, so these two are not a
   * round-trip pair and can be changed independently.
   */
  Deserializer createJsonReader(Gson gson)
  {
    return new GsonDeserializer<>(gson, AccountEntity.class);
  }
  
  Gson createGson()
  {
    return new Gson();
  }
  
  Serializer createJsonStore(Gson gson)
  {
    return new GsonSerializer<>(gson, MessageRequest.class);
  }
}
