package mitt.WBank.di.factory;

import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.data.banking.activation.CodeSender;
import mitt.WBank.ApplicationLayer.model.entity.ApplicationSettings;
import mitt.WBank.ApplicationLayer.service.banking.activation.ActivationDataPresenter;
import mitt.WBank.ApplicationLayer.service.banking.activation.ActivationPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.network.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.contract.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.contract.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializer.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializer.GsonSerializer;

/**
 * Provider methods for the activation graph: a CodeSender over the EventSink, an
 * ActivationDataPresenter over the CodeSender, and Gson codecs. Each call builds a new object.
 */
public class NetworkModule
{
  ActivationPresenter createService(CodeSender codeSender)
  {
    return new ActivationDataPresenter(codeSender);
  }
  
  CodeSender createRepository(EventSink eventSink)
  {
    return new CodeSender(eventSink);
  }
  
  HeaderUpdater createManager()
  {
    return new CachedBearerUpdater();
  }
  
  /**
   * The reader and the store both target ApplicationSettings, matching StorageModule's pair.
   */
  Deserializer createJsonReader(Gson gson)
  {
    return new GsonDeserializer<>(gson, ApplicationSettings.class);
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
    return new GsonSerializer<>(gson, ApplicationSettings.class);
  }
}
