package mitt.WBank.di.factory;

import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.data.customer.problem.ProblemMessageService;
import mitt.WBank.ApplicationLayer.model.entity.AccountEntity;
import mitt.WBank.ApplicationLayer.model.payload.MessageRequest;
import mitt.WBank.ApplicationLayer.service.banking.pin.PinEntryPresenter;
import mitt.WBank.ApplicationLayer.service.banking.pin.PinPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.network.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.contract.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.contract.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializer.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializer.GsonSerializer;

/**
 * Provider methods for the problem-report flow: a ProblemMessageService over the EventSink, and a
 * PinEntryPresenter over that service.
 */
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
  
  HeaderUpdater createManager()
  {
    return new CachedBearerUpdater();
  }
  
  /**
   * The reader decodes AccountEntity while the store encodes MessageRequest, so the two do not
   * form a round-trip pair.
   */
  Deserializer createJsonReader(Gson gson)
  {
    return new GsonDeserializer<>(gson, AccountEntity.class);
  }
  
  /**
   * Returns a new default Gson on every call.
   */
  Gson createGson()
  {
    return new Gson();
  }
  
  Serializer createJsonStore(Gson gson)
  {
    return new GsonSerializer<>(gson, MessageRequest.class);
  }
}
