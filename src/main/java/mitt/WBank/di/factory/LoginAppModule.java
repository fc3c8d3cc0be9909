/*
 * AppModule variant that overrides only the reply deserializer; every other binding is inherited
 * unchanged.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;

import mitt.WBank.ApplicationLayer.response.DataResponse;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;

/**
 * Bindings of the remote transaction PIN login graph (LoginTransactionComponent). As AppModule,
 * except that the client reads DataResponse replies: PinIsCorrect answers with the transaction
 * token in content.value, which PinCheckPresenter takes from a DataResponse.
 */
public class LoginAppModule extends AppModule {

    @Override
    Deserializer provideJsonReader(Gson gson) {
        // Only the target class changes: the Gson passed in is used as given, now bound to
        // DataResponse.
        return new GsonDeserializer<>(gson, DataResponse.class);
    }
}
