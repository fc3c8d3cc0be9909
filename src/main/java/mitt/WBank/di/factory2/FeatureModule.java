/*
 * Creates the objects of the currencies feature. Each method builds a new instance from its
 * arguments and keeps no state, so repeated calls never share results. newHandler assembles an
 * ExchangeRatesPresenter, returned as ExchangeRatesController, from a CurrenciesPresenter, a
 * VerifyPinPresenter, a Context and a PlayServicesChecker, the types that newAdapter and newHelper
 * also produce.
 */
package mitt.WBank.di.factory2;

import android.content.Context;
import mitt.WBank.ApplicationLayer.exchange.ExchangeRatesController;
import mitt.WBank.ApplicationLayer.exchange.ExchangeRatesPresenter;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.ApplicationLayer.response.CurrenciesResponse;
import mitt.WBank.ApplicationLayer.lists.currencies.CurrenciesPresenter;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

/**
 * {@code FeatureModule} creates the dependencies of the currencies feature.
 */
public class FeatureModule {
    CurrenciesPresenter newAdapter(EventSink sink)
    {
        return new CurrenciesPresenter(sink);
    }

    PlayServicesChecker newHelper(Context context)
    {
        return new PlayServicesChecker(context);
    }

    /**
     * The four arguments reach the constructor in the same order this method receives them.
     */
    ExchangeRatesController newHandler(CurrenciesPresenter adapter, VerifyPinPresenter view, Context context,
                                       PlayServicesChecker helper)
    {
        return new ExchangeRatesPresenter(adapter,view,context,helper);
    }


    /**
     * Both JSON codecs here are bound to CurrenciesResponse, so the Deserializer reads and the
     * Serializer writes the same type, unlike the pair in CoreModule.
     */
    Deserializer newJsonRepository(com.google.gson.Gson builder) {
        return new GsonDeserializer<>(builder, CurrenciesResponse.class);
    }

    Serializer newJsonStore(com.google.gson.Gson builder) {
        return new GsonSerializer<>(builder, CurrenciesResponse.class);
    }

}
