/*
 * Creates the objects of the recharge feature: storage, JSON codecs, a message presenter, a Play
 * services checker and the recharge processor. Each is built new from its arguments, with no state
 * kept between calls. newProcessor takes objects of the types the other methods produce and
 * returns a RechargeManager as a RechargeController.
 */
package mitt.WBank.di.factory2;

import android.content.Context;
import mitt.WBank.ApplicationLayer.controllers.recharge.processing.RechargeController;
import mitt.WBank.ApplicationLayer.controllers.recharge.processing.RechargeManager;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.ApplicationLayer.inbox.message.MessageUpdatePresenter;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;

/**
 * {@code ServiceModule} creates the dependencies of the recharge feature.
 */
public class ServiceModule {


    SettingsManager newStorage(Context context)
    {
        return new SettingsManager(context);
    }

    Deserializer newJsonRepository(com.google.gson.Gson builder) {
        return new GsonDeserializer<>(builder, AccountEntity.class);
    }

    /**
     * Both codecs here use AccountEntity. That matches CoreModule.createDeserializer but not
     * CoreModule.newJsonStore, which uses BasePayload.
     */
    Serializer newJsonStore(com.google.gson.Gson builder) {
        return new GsonSerializer<>(builder, AccountEntity.class);
    }


    MessageUpdatePresenter  newAdapter(EventSink sink)
    {
        return new MessageUpdatePresenter(sink);
    }

    PlayServicesChecker newHelper(Context context)
    {
        return new PlayServicesChecker(context);
    }

    /**
     * RechargeManager takes view before adapter, so the first two arguments go to the constructor
     * in the reverse of this method's parameter order. Keep that in mind when changing either
     * signature.
     */
    RechargeController newProcessor(MessageUpdatePresenter adapter, VerifyPinPresenter view, SettingsManager storageService, Context context,
                                    PlayServicesChecker helper)
    {
        return new RechargeManager(view,adapter,storageService,context,helper);
    }

}
