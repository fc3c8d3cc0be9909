/*
 * Holds the construction rules that the factories in this package call: each method builds a new
 * object from its arguments, and the factories null-check the results. Its methods are
 * package-private, so only code in this package, such as those factories, can call them.
 */
package mitt.WBank.di.factory2;

import android.content.Context;

import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.response.PublicMessagesResponse;
import mitt.WBank.ApplicationLayer.inbox.publicmessages.PublicMessagesPresenter;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.ApplicationLayer.messages.InboxPresenter;
import mitt.WBank.ApplicationLayer.messages.MessagesPresenterContract;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;

public class ServiceModule4 {

    /**
     * Both codec methods bind the Gson to PublicMessagesResponse.class, so the Serializer and
     * Deserializer they return are typed to that response class.
     */
    Serializer provideJsonWriter(Gson gson) { return new GsonSerializer<PublicMessagesResponse>(gson, PublicMessagesResponse.class); }


    Deserializer provideJsonReader(Gson gson) {
        return new GsonDeserializer<PublicMessagesResponse>(gson, PublicMessagesResponse.class);
    }

    SettingsManager provideStorageService(Context context) {
        return new SettingsManager(context);
    }


    PublicMessagesPresenter provideAccountRepository(EventSink sink){
        return new PublicMessagesPresenter(sink);
    }

    PlayServicesChecker provideCacheManager(Context context) { return new PlayServicesChecker(context); }



    /**
     * The context parameter comes before settingsManager here, but InboxPresenter receives
     * settingsManager first. Keep this mapping in step with the InboxPresenter constructor when
     * either changes.
     */
    MessagesPresenterContract provideCartService(PublicMessagesPresenter publicMessagesPresenter, VerifyPinPresenter verifyPinPresenter, Context context, SettingsManager settingsManager, PlayServicesChecker playServicesChecker){
        return new InboxPresenter(publicMessagesPresenter, verifyPinPresenter, settingsManager, context, playServicesChecker);
    }
}
