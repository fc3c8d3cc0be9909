/*
 * Builds the objects for a verification flow. createReportProcessor combines a ConfirmPresenter
 * and an EmailCodeService into a new VerificationPresenter, exposed as VerificationContract.
 * createReportGateway and createReportRepository each build their object around an EventSink. The
 * codec methods bind a Gson to AccountEntity for reading and writing. Every method constructs a
 * new instance on each call.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.ApplicationLayer.verification2.VerificationContract;
import mitt.WBank.ApplicationLayer.verification2.VerificationPresenter;
import mitt.WBank.ApplicationLayer.customer.email.EmailCodeService;
import mitt.WBank.ApplicationLayer.verification.confirm.ConfirmPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

public class ReportModule {
    /**
     * Passes the ConfirmPresenter first and the EmailCodeService second, the order
     * VerificationPresenter's constructor takes them.
     */
    VerificationContract createReportProcessor(ConfirmPresenter gateway,
                                               EmailCodeService repository) {
        return new VerificationPresenter(gateway, repository);
    }

    EmailCodeService createReportRepository(EventSink provider) {
        return new EmailCodeService(provider);
    }

    Deserializer createReportJsonReader(Gson gson) {
        return new GsonDeserializer<>(gson, AccountEntity.class);
    }

    ConfirmPresenter createReportGateway(EventSink provider) {
        return new ConfirmPresenter(provider);
    }

    Serializer createReportJsonWriter(Gson gson) {
        return new GsonSerializer<>(gson, AccountEntity.class);
    }
}
