/*
 * Holds the creation methods that the factories in this package call. Each method builds a new
 * object from its arguments, and the class has no fields or caching, so repeated calls never share
 * instances. Presenters and validators take their collaborators directly, while the two Gson-based
 * codecs bind a given Gson to a fixed payload type.
 */
package mitt.WBank.di.factory;

import android.content.Context;
import mitt.WBank.ApplicationLayer.startup.login.LoginPresenter;
import mitt.WBank.ApplicationLayer.startup.login.LoginView;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.payload.BasePayload;
import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.ApplicationLayer.pin.create.CreatePinPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.StaticBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

/**
 * {@code CoreModule} creates the dependencies handed out by the factories of this package.
 */
public class CoreModule {

    CreatePinPresenter newAdapter(EventSink sink)
    {
        return new CreatePinPresenter(sink);
    }




    FormValidator newFeatureService(Context context)
    {
        return new FormValidator(context);
    }

    /**
     * Returns the LoginPresenter implementation under the LoginView type. It passes the validator,
     * the pin presenter and the context in the same order it received them.
     */
    LoginView newHandler(FormValidator featureService, CreatePinPresenter adapter, Context context)
    {
        return new LoginPresenter(featureService,adapter, context);
    }

    protected HeaderUpdater createSessionManager()
    {
        return new StaticBearerUpdater();
    }

    /**
     * This Deserializer is tied to AccountEntity, while the Serializer below is tied to
     * BasePayload, so reading and writing here use different types.
     */
    Deserializer createDeserializer(com.google.gson.Gson builder) {
        return new GsonDeserializer<>(builder, AccountEntity.class);
    }

    Serializer newJsonStore(com.google.gson.Gson builder) {
        return new GsonSerializer<>(builder, BasePayload.class);
    }

    /**
     * Every call builds a new com.google.gson.Gson, so one instance is shared only if the caller
     * scopes it.
     */
    com.google.gson.Gson createGson() {
        return new com.google.gson.Gson();
    }




}
