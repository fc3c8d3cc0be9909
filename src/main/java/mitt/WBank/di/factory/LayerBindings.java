package mitt.WBank.di.factory;

import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.response.ProviderBillListResponse;
import mitt.WBank.ApplicationLayer.response.BalanceResponse;
import mitt.WBank.ApplicationLayer.api.responses.AfradStateResponse;
import mitt.WBank.ApplicationLayer.presenters.branch.main.BranchPresenter;
import mitt.WBank.ApplicationLayer.presenters.branch.main.BranchPresenterImpl;
import mitt.WBank.ApplicationLayer.presenters.iban.main.IbanPresenter;
import mitt.WBank.ApplicationLayer.presenters.iban.main.IbanPresenterImpl;
import mitt.WBank.ApplicationLayer.statement.StatementPresenter;
import mitt.WBank.ApplicationLayer.statement.StatementPresenterImpl;
import mitt.WBank.ApplicationLayer.services.branch.main.BranchService;
import mitt.WBank.ApplicationLayer.services.iban.main.IbanService;
import mitt.WBank.ApplicationLayer.services.statement.main.StatementService;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

/**
 * Builds presenters, services and JSON adapters for the branch, IBAN and statement screens. The
 * methods are package-private, so only code in this package can call them.
 */
public class LayerBindings {

    BranchPresenter createBranchPresenter(BranchService service) {
        return new BranchPresenterImpl(service);
    }

    IbanPresenter createIbanPresenter(IbanService service) {
        return new IbanPresenterImpl(service);
    }

    StatementPresenter createStatementPresenter(StatementService service) {
        return new StatementPresenterImpl(service);
    }

    /**
     * Each call returns a new service wired to the given sink. Nothing is cached here.
     */
    StatementService createStatementService(EventSink sink) {
        return new StatementService(sink);
    }

    /**
     * The return type does not carry the body class, so a caller must pick the method that matches
     * the body it reads.
     */
    Deserializer createBranchDeserializer(Gson gson) {
        return new GsonDeserializer<>(gson, ProviderBillListResponse.class);
    }

    BranchService createBranchService(EventSink sink) {
        return new BranchService(sink);
    }

    Deserializer createIbanDeserializer(Gson gson) {
        return new GsonDeserializer<>(gson, BalanceResponse.class);
    }

    IbanService createIbanService(EventSink sink) {
        return new IbanService(sink);
    }

    /**
     * The serializer and deserializer for one feature are bound to the same body class, so change
     * both together.
     */
    Serializer createIbanSerializer(Gson gson) {
        return new GsonSerializer<>(gson, BalanceResponse.class);
    }

    Serializer createBranchSerializer(Gson gson) {
        return new GsonSerializer<>(gson, ProviderBillListResponse.class);
    }

    Deserializer createStatementDeserializer(Gson gson) {
        return new GsonDeserializer<>(gson, AfradStateResponse.class);
    }

    Serializer createStatementSerializer(Gson gson) {
        return new GsonSerializer<>(gson, AfradStateResponse.class);
    }

}
