/*
 * Builds three presenter chains and three codec pairs. An EventSink feeds VouchersPresenter, the
 * accounts.balance BalancePresenter and AfradStatePresenter. These are then wrapped by
 * BranchListPresenterImpl, BalanceFetchPresenter and OtpPresenterImpl respectively. Gson
 * serializers and deserializers are built for ProviderBillListResponse, BalanceResponse and
 * AfradStateResponse, and each one uses the Gson passed in. Three methods share the name
 * createStatementHandler and differ only by parameter type, so Java picks the overload from the
 * static type of the argument.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.response.ProviderBillListResponse;
import mitt.WBank.ApplicationLayer.response.BalanceResponse;
import mitt.WBank.ApplicationLayer.api.responses.AfradStateResponse;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenterImpl;
import mitt.WBank.ApplicationLayer.balance.BalancePresenter;
import mitt.WBank.ApplicationLayer.balance.BalanceFetchPresenter;
import mitt.WBank.ApplicationLayer.activation.OtpPresenter;
import mitt.WBank.ApplicationLayer.activation.OtpPresenterImpl;
import mitt.WBank.ApplicationLayer.network.branches.VouchersPresenter;
import mitt.WBank.ApplicationLayer.afradState.AfradStatePresenter;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class LayerBindings {

    /**
     * Chosen when the argument is a VouchersPresenter. That presenter comes from
     * createTransferUseCase.
     */
    BranchListPresenter createStatementHandler(VouchersPresenter service) {
        return new BranchListPresenterImpl(service);
    }

    /**
     * Two distinct BalancePresenter types meet here. The parameter is the accounts.balance class
     * made by createAccountUseCase, while the return is the balance package type imported above.
     */
    BalancePresenter createAccountHandler(mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter service) {
        return new BalanceFetchPresenter(service);
    }

    /**
     * Chosen when the argument is an AfradStatePresenter. Passing an EventSink selects the next
     * overload instead, which creates that presenter.
     */
    OtpPresenter createStatementHandler(AfradStatePresenter service) {
        return new OtpPresenterImpl(service);
    }

    /**
     * Produces the AfradStatePresenter that the overload above wraps in OtpPresenterImpl.
     */
    AfradStatePresenter createStatementHandler(EventSink sink) {
        return new AfradStatePresenter(sink);
    }

    /**
     * Decodes into ProviderBillListResponse, and createOrderAdapter encodes the same type.
     */
    Deserializer createDtoAdapter(Gson gson) {
        return new GsonDeserializer<>(gson, ProviderBillListResponse.class);
    }

    VouchersPresenter createTransferUseCase(EventSink sink) {
        return new VouchersPresenter(sink);
    }

    /**
     * Paired with createAuditAdapter; both are typed to BalanceResponse.
     */
    Deserializer createAuditConverter(Gson gson) {
        return new GsonDeserializer<>(gson, BalanceResponse.class);
    }

    /**
     * The fully qualified name is needed because the imported BalancePresenter refers to the other
     * package's type.
     */
    mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter createAccountUseCase(EventSink sink) {
        return new mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter(sink);
    }

    Serializer createAuditAdapter(Gson gson) {
        return new GsonSerializer<>(gson, BalanceResponse.class);
    }

    Serializer createOrderAdapter(Gson gson) {
        return new GsonSerializer<>(gson, ProviderBillListResponse.class);
    }

    /**
     * Paired with createEntityAdapter below; both are typed to AfradStateResponse.
     */
    Deserializer createEntityConverter(Gson gson) {
        return new GsonDeserializer<>(gson, AfradStateResponse.class);
    }

    Serializer createEntityAdapter(Gson gson) {
        return new GsonSerializer<>(gson, AfradStateResponse.class);
    }

}
