/*
 * Dagger module for the bill-payment graph. It binds one shared Gson, Gson readers and writers for
 * the bill payment settings and request types, the bill verify and confirm services, the details
 * presenter and a HeaderUpdater. Its readers and writers consume the Gson from provideGson when
 * the component resolves them through it. Its unqualified HeaderUpdater, Deserializer and
 * Serializer bindings overlap with InfrastructureModule2, so the two cannot be installed in the
 * same component.
 */
package mitt.WBank.di.modules2;

import com.google.gson.Gson;
import dagger.Module;
import dagger.Provides;
import javax.inject.Named;
import javax.inject.Singleton;
import mitt.WBank.ApplicationLayer.payload.BillPaymentRequest;
import mitt.WBank.ApplicationLayer.response.ApplicationSettings;
import mitt.WBank.ApplicationLayer.response.ApplicationSettingsAlt;
import mitt.WBank.ApplicationLayer.startup.payments.bills.details.BillDetailsPresenter;
import mitt.WBank.ApplicationLayer.startup.payments.bills.details.BillDetailsPresenterImpl;
import mitt.WBank.ApplicationLayer.bills.payment.ConfirmBillPaymentService;
import mitt.WBank.ApplicationLayer.bills.verification.VerifyBillPaymentService;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

@Module
public class ApplicationModule {

    //=========
    // MANAGER
    //=========
    @Provides @Singleton
    HeaderUpdater provideManager() {
        // This module's HeaderUpdater is a CachedBearerUpdater.
        return new CachedBearerUpdater();
    }

    //========
    // GSON
    //========
    @Provides @Singleton
    Gson provideGson() {
        // A default Gson with no custom adapters. It is the Gson passed to every reader and writer
        // below when they are resolved through this binding.
        return new Gson();
    }

    //================
    // BILL REPAYMENT
    //===============
    @Provides @Singleton
    Deserializer provideReader(Gson gson) {
        // The unqualified Deserializer is fixed to ApplicationSettings.
        return new GsonDeserializer<>(gson, ApplicationSettings.class);
    }

    @Provides @Singleton
    Serializer provideWriter(Gson gson) {
        // The Serializer here targets BillPaymentRequest, not the settings type that the reader in
        // this module uses.
        return new GsonSerializer<>(gson, BillPaymentRequest.class);
    }

    @Provides @Singleton @Named("queryStore")
    Deserializer provideQueryStore(Gson gson) {
        return new GsonDeserializer<>(gson, ApplicationSettingsAlt.class);
    }

    @Provides
    @Singleton
    VerifyBillPaymentService provideRepository(EventSink eventSink) {
        // Verification service built around the injected EventSink.
        return new VerifyBillPaymentService(eventSink);
    }

    @Provides
    BillDetailsPresenter provideCommandHandler(ConfirmBillPaymentService confirmBillPaymentService, VerifyBillPaymentService verifyBillPaymentService) {
        // Unscoped, so every injection gets a new BillDetailsPresenterImpl wrapping the confirm
        // and verify services supplied for that request.
        return new BillDetailsPresenterImpl(confirmBillPaymentService, verifyBillPaymentService);
    }

    @Provides
    @Singleton
    ConfirmBillPaymentService provideConfirmService(EventSink eventSink, VerifyBillPaymentService verifyBillPaymentService) {
        // Because VerifyBillPaymentService is a parameter, requesting this binding also makes
        // Dagger resolve that service.
        return new ConfirmBillPaymentService(eventSink);
    }

}
