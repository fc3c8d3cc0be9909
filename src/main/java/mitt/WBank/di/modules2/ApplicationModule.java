package mitt.WBank.di.modules2;

import com.google.gson.Gson;
import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;
import mitt.WBank.ApplicationLayer.models.requests.BillPaymentRequest;
import mitt.WBank.ApplicationLayer.models.settings.ApplicationSettings;
import mitt.WBank.ApplicationLayer.models.settings.ApplicationSettingsAlt;
import mitt.WBank.ApplicationLayer.presentation.bills.details.presenter.BillDetailsPresenter;
import mitt.WBank.ApplicationLayer.presentation.bills.details.presenter.BillDetailsPresenterImpl;
import mitt.WBank.ApplicationLayer.services.bills.payment.confirm.ConfirmBillPaymentService;
import mitt.WBank.ApplicationLayer.services.bills.payment.verify.VerifyBillPaymentService;
import mitt.WBank.InfrastructureLayer.Managers.headers.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.headers.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.events.sink.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.contracts.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.contracts.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.readers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.writers.GsonSerializer;

@Module
public class ApplicationModule {

    //=========
    // MANAGER
    //=========
    @Provides @Singleton
    HeaderUpdater provideManager() {
        // One CachedBearerUpdater is shared by every consumer of HeaderUpdater in this component.
        return new CachedBearerUpdater();
    }

    //========
    // GSON
    //========
    @Provides @Singleton
    Gson provideGson() {
        // A default-configured Gson is shared by every reader and writer in this module.
        return new Gson();
    }

    //================
    // BILL REPAYMENT
    //===============
    @Provides @Singleton
    Deserializer provideReader(Gson gson) {
        return new GsonDeserializer<>(gson, ApplicationSettings.class);
    }

    /**
     * The writer is bound to BillPaymentRequest, while the readers here are bound to the settings
     * types.
     */
    @Provides @Singleton
    Serializer provideWriter(Gson gson) {
        return new GsonSerializer<>(gson, BillPaymentRequest.class);
    }

    @Provides @Singleton
    Deserializer provideQueryStore(Gson gson) {
        return new GsonDeserializer<>(gson, ApplicationSettingsAlt.class);
    }

    /**
     * Singleton, so the confirm service and every presenter share one verify service.
     */
    @Provides
    @Singleton
    VerifyBillPaymentService provideRepository(EventSink eventSink) {
        return new VerifyBillPaymentService(eventSink);
    }

    /**
     * Unscoped: every injection builds a new presenter, but the two services it receives are the
     * shared singletons.
     */
    @Provides
    BillDetailsPresenter provideCommandHandler(ConfirmBillPaymentService confirmBillPaymentService, VerifyBillPaymentService verifyBillPaymentService) {
        return new BillDetailsPresenterImpl(confirmBillPaymentService, verifyBillPaymentService);
    }

    @Provides
    @Singleton
    ConfirmBillPaymentService provideConfirmService(EventSink eventSink, VerifyBillPaymentService verifyBillPaymentService) {
        return new ConfirmBillPaymentService(eventSink);
    }

}
