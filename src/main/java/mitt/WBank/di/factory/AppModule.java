/*
 * Builds the objects of one dependency graph: presenters over an EventSink, a form validator built
 * from an Android Context, a header updater and Gson-based JSON codecs. Each method makes a new
 * object on every call and keeps no state. The factory classes in this package call these methods
 * and check their results for null. Arguments come from the caller, so a PasswordPresenter gets
 * whichever FormValidator and PinPresenter the caller's providers yield.
 */
package mitt.WBank.di.factory;

import android.content.Context;

import com.google.gson.Gson;

import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.ApplicationLayer.e.pin.PinPresenter;
import mitt.WBank.ApplicationLayer.c.i.password.PasswordPresenter;
import mitt.WBank.ApplicationLayer.c.i.password.PasswordPresenterContract;
import mitt.WBank.ApplicationLayer.financialtransaction.ServiceVerificationPresenterImpl;
import mitt.WBank.ApplicationLayer.financialtransaction.VerificationPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.network.verification.PinCheckPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

public class AppModule {
    /**
     * The FormValidator and PinPresenter are passed straight to the PasswordPresenter;
     * CompositeUseCaseFactory supplies them from its two providers.
     */
    PasswordPresenterContract provideCompositeUseCase(FormValidator formValidator, PinPresenter pinPresenter) {
        return new PasswordPresenter(formValidator, pinPresenter);
    }

    PinPresenter provideRepositoryService(EventSink EventSink) {
        return new PinPresenter(EventSink);
    }

    FormValidator provideContextHelper(Context context) {
        return new FormValidator(context);
    }

    /**
     * Returns a new CachedBearerUpdater on each call, as DomainModule's method of the same name
     * does.
     */
    HeaderUpdater provideSessionManager() {
        return new CachedBearerUpdater();
    }

    /**
     * Both codecs in this module are bound to AccountEntity, while DomainModule binds its pair to
     * other model classes.
     */
    Serializer provideJsonConverter(Gson gson) {
        return new GsonSerializer<>(gson, AccountEntity.class);
    }

    Gson provideGson() {
        return new Gson();
    }

    Deserializer provideJsonReader(Gson gson) {
        return new GsonDeserializer<>(gson, AccountEntity.class);
    }

    /**
     * The login graph (LoginTransactionComponent) reaches the next two through the factories in
     * injection.module.remote, so they are public. Each call builds a new presenter.
     */
    public PinCheckPresenter provideAppLoginRepository(EventSink eventSink) {
        return new PinCheckPresenter(eventSink);
    }

    /**
     * Passes the given PinCheckPresenter on rather than building one, so the caller decides
     * whether it comes from provideAppLoginRepository.
     */
    public VerificationPresenter provideAppLoginInteractor(PinCheckPresenter pinCheckPresenter, FormValidator formValidator) {
        return new ServiceVerificationPresenterImpl(pinCheckPresenter, formValidator);
    }
}
