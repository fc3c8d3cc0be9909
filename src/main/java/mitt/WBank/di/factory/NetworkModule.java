/*
 * Builds the activation objects and JSON helpers that the Provide-Network factories call.
 * createRepository wraps an EventSink in a CodeSender, and createService wraps that CodeSender in
 * an ActivationDataPresenter. The Gson from createGson feeds a reader and a writer that are both
 * bound to ApplicationSettings. Every method constructs a new object on each call, and the class
 * keeps no state.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.verification.code.CodeSender;
import mitt.WBank.ApplicationLayer.response.ApplicationSettings;
import mitt.WBank.ApplicationLayer.activation3.ActivationDataPresenter;
import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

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
   * Pairs with createJsonStore on the same ApplicationSettings class, so changing the target type
   * here means changing it there as well.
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
