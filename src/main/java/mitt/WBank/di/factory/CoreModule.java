package mitt.WBank.di.factory;

import android.content.Context;
import mitt.WBank.ApplicationLayer.controllers.login.flow.LoginPresenter;
import mitt.WBank.ApplicationLayer.controllers.login.flow.LoginView;
import mitt.WBank.ApplicationLayer.helpers.FormValidator;
import mitt.WBank.ApplicationLayer.models.requests.BasePayload;
import mitt.WBank.ApplicationLayer.models.responses.AccountEntity;
import mitt.WBank.ApplicationLayer.presenters.pin.create.CreatePinPresenter;
import mitt.WBank.InfrastructureLayer.Managers.headers.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.Managers.headers.StaticBearerUpdater;
import mitt.WBank.InfrastructureLayer.events.sink.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.contracts.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.contracts.Serializer;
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
     * Returns a LoginPresenter typed as LoginView, so injected callers see only the LoginView
     * type.
     */
    LoginView newHandler(FormValidator featureService, CreatePinPresenter adapter, Context context)
    {
        return new LoginPresenter(featureService,adapter, context);
    }

    /**
     * StaticBearerUpdater is built with no arguments, so this binding has no dependencies.
     */
    HeaderUpdater newManager()
    {
        return new StaticBearerUpdater();
    }

    /**
     * Deserializes to AccountEntity, while newJsonStore serializes BasePayload, so the two
     * bindings target different classes.
     */
    Deserializer newJsonRepository(com.google.gson.f_2 builder) {
        return new GsonDeserializer<>(builder, AccountEntity.class);
    }

    Serializer newJsonStore(com.google.gson.f_2 builder) {
        return new GsonSerializer<>(builder, BasePayload.class);
    }

    /**
     * Every call builds a new com.google.gson.f_2, so one instance is shared only if the caller
     * scopes it.
     */
    com.google.gson.f_2 newGson() {
        return new com.google.gson.f_2();
    }




}
