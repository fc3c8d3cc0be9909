/*
 * Declares how the payment and classification objects are built. Every method constructs a new
 * instance, and the methods that take a Gson wrap it for ClassificationsResponse. The Module*
 * factories in this package call these methods and null-check their results.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.response.ClassificationsResponse;
import mitt.WBank.ApplicationLayer.payment.PaymentController;
import mitt.WBank.ApplicationLayer.payment.PaymentPresenter;
import mitt.WBank.ApplicationLayer.lists.classifications.ClassificationsPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class ServiceModule {

    /**
     * These methods are package-private, so only code in this package, such as the factories here,
     * can call them.
     */
    PaymentController newAdapter(ClassificationsPresenter handler) {
        return new PaymentPresenter(handler);
    }

    ClassificationsPresenter newHandler(EventSink dispatcher) {
        return new ClassificationsPresenter(dispatcher);
    }

    /**
     * Returns a CachedBearerUpdater as the HeaderUpdater, and each call makes a separate one.
     */
    HeaderUpdater newManager() {
        return new CachedBearerUpdater();
    }

    Deserializer newCache(Gson gson) {
        return new GsonDeserializer<>(gson, ClassificationsResponse.class);
    }

    Gson newGson() {
        return new Gson();
    }

    Serializer newStore(Gson gson) {
        return new GsonSerializer<>(gson, ClassificationsResponse.class);
    }
}
