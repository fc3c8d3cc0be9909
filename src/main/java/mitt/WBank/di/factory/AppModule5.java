/*
 * Builds the voucher-related objects. A Gson instance becomes a serializer and a deserializer,
 * both given VoucherResponse as their type. An EventSink feeds a VoucherPresenter, and that
 * presenter is wrapped in a ProductsPresenter. Every method constructs a new object on each call
 * and the class keeps no state, so whether instances are shared is up to the caller.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.reporting.vouchers.VoucherPresenter;
import mitt.WBank.ApplicationLayer.response.VoucherResponse;
import mitt.WBank.ApplicationLayer.offers.ProductsPresenter;
import mitt.WBank.ApplicationLayer.offers.ProductsPresenterContract;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

public class AppModule5 {
    /**
     * Passes VoucherResponse.class as the target type, so this deserializer is tied to the voucher
     * response shape.
     */
    Deserializer provideCacheStore(Gson gson) {
        return new GsonDeserializer<>(gson, VoucherResponse.class);
    }

    VoucherPresenter provideVoucherPresenter(EventSink requestDataSource) {
        return new VoucherPresenter(requestDataSource);
    }

    /**
     * Needs an already built VoucherPresenter, so a presenter must be obtained before the products
     * presenter can be made.
     */
    ProductsPresenterContract provideClient(VoucherPresenter processor) {
        return new ProductsPresenter(processor);
    }

    HeaderUpdater provideManager() {
        return new CachedBearerUpdater();
    }

    Gson provideGson() {
        return new Gson();
    }

    Serializer provideCache(Gson gson) {
        return new GsonSerializer<>(gson, VoucherResponse.class);
    }
}
