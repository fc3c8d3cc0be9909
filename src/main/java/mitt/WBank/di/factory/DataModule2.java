/*
 * Builds the objects for the email and phone update screens: a Gson, a Gson-backed serializer and
 * deserializer both bound to AccountEntity, an EmailCodeService and an EmailPresenter that each
 * take an EventSink, an EmailUpdatePresenter wrapping an EmailPresenter, a PhoneUpdatePresenter
 * combining the service and presenter, and a CachedBearerUpdater. Every method returns a new
 * object. The factories in this package that hold a DataModule2 call these methods and reject null
 * results.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.ApplicationLayer.customer.email.EmailCodeService;
import mitt.WBank.ApplicationLayer.e.email.EmailPresenter;
import mitt.WBank.ApplicationLayer.email.EmailUpdatePresenter;
import mitt.WBank.ApplicationLayer.email.EmailUpdatePresenterImpl;
import mitt.WBank.ApplicationLayer.phone.PhoneUpdatePresenter;
import mitt.WBank.ApplicationLayer.phone.PhoneUpdatePresenterImpl;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

public class DataModule2 {
    Gson createGson() {
        return new Gson();
    }

    /**
     * Both this serializer and the deserializer below use the Gson passed in, and both are fixed
     * to AccountEntity.
     */
    Serializer createLocalStore(Gson gson) {
        return new GsonSerializer<>(gson, AccountEntity.class);
    }

    Deserializer createRemoteStore(Gson gson) {
        return new GsonDeserializer<>(gson, AccountEntity.class);
    }

    EmailCodeService createRepository(EventSink eventSink) {
        return new EmailCodeService(eventSink);
    }

    EmailPresenter createAdapter(EventSink eventSink) {
        return new EmailPresenter(eventSink);
    }

    EmailUpdatePresenter createRouter(EmailPresenter emailPresenter) {
        return new EmailUpdatePresenterImpl(emailPresenter);
    }

    /**
     * The EmailPresenter passed as router is the second constructor argument, after the service.
     * ProvideUseCaseAFactory supplies these two from separate providers.
     */
    PhoneUpdatePresenter createUseCaseA(EmailCodeService repository, EmailPresenter router) {
        return new PhoneUpdatePresenterImpl(repository, router);
    }

    HeaderUpdater createManager() {
        return new CachedBearerUpdater();
    }
}
