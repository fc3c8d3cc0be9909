/*
 * Declares how Dagger builds the objects the factories in this package hand out: presenters around
 * an EventSink, a PIN presenter that also takes a ConnectionVerifier, and a HeaderUpdater and
 * PlayServicesChecker built from a Context. It also builds a Gson, plus Gson serializers and
 * deserializers each bound to one class. No method carries a scope annotation, and each method
 * constructs a new object per call. The codec methods differ only in the class they pass, so the
 * method a factory calls decides which class is read or written.
 */
package mitt.WBank.di.factory2;

import android.content.Context;
import dagger.Module;
import dagger.Provides;
import mitt.WBank.ApplicationLayer.response.ClassificationResponse;
import mitt.WBank.ApplicationLayer.response.ServicesResponse;
import mitt.WBank.ApplicationLayer.response.TransferRecord;
import mitt.WBank.ApplicationLayer.lists.services.ClassificationPresenter;
import mitt.WBank.ApplicationLayer.lists.services.ServicesPresenter;
import mitt.WBank.ApplicationLayer.packagelist.PackageListBinder;
import mitt.WBank.ApplicationLayer.packagelist.PackageListPresenter;
import mitt.WBank.ApplicationLayer.payload.DeviceRegistrationRequest;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.InfrastructureLayer.FirebaseService.ConnectionVerifier;
import mitt.WBank.InfrastructureLayer.Managers.header.ContextBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

@Module
public class ServiceModule3 {

    @Provides
    PackageListBinder provideProcessor(
            Context context,
            ClassificationPresenter connector,
            VerifyPinPresenter service,
            ServicesPresenter validator,
            PlayServicesChecker helper){
        // The constructor receives validator before service, the reverse of this method's
        // parameter order; keep this line in step with PackageListPresenter's constructor if
        // either changes.
        return new PackageListPresenter(context, connector, validator, service, helper);
    }

    @Provides
    ClassificationPresenter provideConnector(EventSink gateway){
        return new ClassificationPresenter(gateway);
    }

    @Provides
    ConnectionVerifier provideFirebaseService(){
        // Takes no arguments and makes a new ConnectionVerifier on each call. This is the
        // ConnectionVerifier that provideAccountService receives as its second parameter.
        return new ConnectionVerifier();
    }

    @Provides
    VerifyPinPresenter provideAccountService(EventSink gateway, ConnectionVerifier service){
        return new VerifyPinPresenter(gateway, service);
    }

    @Provides
    HeaderUpdater provideSessionManager(Context context){
        // The HeaderUpdater interface is bound to ContextBearerUpdater, built from the injected
        // Context.
        return new ContextBearerUpdater(context);
    }

    @Provides
    com.google.gson.Gson provideGson(){
        // A default Gson with no custom adapters. Every serializer and deserializer below is built
        // over the Gson passed in, so when the graph supplies this one, changing its settings here
        // changes them all.
        return new com.google.gson.Gson();
    }

    @Provides
    Serializer provideRecordStore(com.google.gson.Gson gson){
        // The class argument fixes what this serializer writes; ClassificationResponse is also the
        // class that provideLocalStore reads.
        return new GsonSerializer<ClassificationResponse>(gson, ClassificationResponse.class);
    }

    @Provides
    Serializer provideRemoteStore(com.google.gson.Gson gson){
        return new GsonSerializer<DeviceRegistrationRequest>(gson, DeviceRegistrationRequest.class);
    }

    @Provides
    Deserializer provideTransferStore(com.google.gson.Gson gson){
        // Parses TransferRecord; this is the method StatementStoreFactory2 calls.
        return new GsonDeserializer<TransferRecord>(gson, TransferRecord.class);
    }

    @Provides
    Deserializer provideLocalStore(com.google.gson.Gson gson){
        return new GsonDeserializer<ClassificationResponse>(gson, ClassificationResponse.class);
    }

    @Provides
    Deserializer provideAuditStore(com.google.gson.Gson gson){
        return new GsonDeserializer<ServicesResponse>(gson, ServicesResponse.class);
    }

    @Provides
    PlayServicesChecker providePreferencesHelper(Context context) {
        return new PlayServicesChecker(context);
    }

    @Provides
    ServicesPresenter provideValidator(EventSink gateway){
        return new ServicesPresenter(gateway);
    }
}
