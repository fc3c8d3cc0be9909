/*
 * Builds the objects of a second dependency graph: an activation presenter over a code sender, a
 * card payment controller over a transfer presenter, plus Gson, a header updater and Gson codecs.
 * Each method returns a new object per call and keeps no state, and the factories in this package
 * add the null check. Callers assemble the chains: an EventSink feeds CodeSender, which feeds
 * ActivationDataPresenter, and an EventSink feeds VisaTransferPresenter, which feeds
 * CardPaymentPresenter.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;

import mitt.WBank.ApplicationLayer.payload.TransferCodeRequest;
import mitt.WBank.ApplicationLayer.response.ModelTypeB;
import mitt.WBank.ApplicationLayer.e.i.b.visaTransfer.VisaTransferPresenter;
import mitt.WBank.ApplicationLayer.verification.code.CodeSender;
import mitt.WBank.ApplicationLayer.activation3.ActivationDataPresenter;
import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;
import mitt.WBank.ApplicationLayer.cardpayment.CardPaymentController;
import mitt.WBank.ApplicationLayer.cardpayment.CardPaymentPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

public class DomainModule {
    ActivationPresenter provideViewModel(CodeSender channel) {
        return new ActivationDataPresenter(channel);
    }

    Gson provideGson() {
        return new Gson();
    }

    CodeSender provideChannel(EventSink EventSink) {
        return new CodeSender(EventSink);
    }

    HeaderUpdater provideSessionManager() {
        return new CachedBearerUpdater();
    }

    /**
     * The serializer is bound to TransferCodeRequest while the deserializer below is bound to
     * ModelTypeB, so outgoing and incoming JSON use different model classes, unlike AppModule's
     * single AccountEntity pair.
     */
    Serializer provideJsonConverter(Gson gson) {
        return new GsonSerializer<>(gson, TransferCodeRequest.class);
    }

    Deserializer provideJsonReader(Gson gson) {
        return new GsonDeserializer<>(gson, ModelTypeB.class);
    }

    CardPaymentController provideProcessorPort(VisaTransferPresenter processorSource) {
        return new CardPaymentPresenter(processorSource);
    }

    VisaTransferPresenter provideProcessorSource(EventSink EventSink) {
        return new VisaTransferPresenter(EventSink);
    }
}
