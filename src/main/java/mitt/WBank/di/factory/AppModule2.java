/*
 * Supplies the objects the factories in this package hand out: a Gson, a HeaderUpdater,
 * Gson-backed serializers and deserializers tied to ProviderBillListResponse or BalanceResponse,
 * and presenters. Every method constructs its result with new, so repeated calls never share an
 * instance unless a caller keeps one. Dependencies pass through parameters: an EventSink feeds
 * VouchersPresenter and the accounts-package BalancePresenter, which in turn feed
 * BranchListPresenterImpl and BalanceFetchPresenter. The methods are package-private, so only code
 * in this package, such as the factories here, can call them.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.response.ProviderBillListResponse;
import mitt.WBank.ApplicationLayer.response.BalanceResponse;
import mitt.WBank.ApplicationLayer.network.branches.VouchersPresenter;
import mitt.WBank.ApplicationLayer.balance.BalanceFetchPresenter;
import mitt.WBank.ApplicationLayer.balance.BalancePresenter;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenterImpl;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

public class AppModule2 {

    Gson provideGson(){
        return new Gson();
    }
    HeaderUpdater provideManager(){
        return new CachedBearerUpdater();
    }
    /**
     * StoreA and StoreC return deserializers and StoreB and StoreD return serializers; A and B are
     * bound to ProviderBillListResponse, while C and D are bound to BalanceResponse.
     */
    Deserializer provideStoreA(Gson gson){
        return new GsonDeserializer<>(gson,ProviderBillListResponse.class); }
    Deserializer provideStoreC(Gson gson){
        return new GsonDeserializer<>(gson,BalanceResponse.class);
    }
    Serializer provideStoreB(Gson gson){
        return new GsonSerializer<>(gson,ProviderBillListResponse.class);
    }
    Serializer provideStoreD(Gson gson){
        return new GsonSerializer<>(gson,BalanceResponse.class);
    }

    VouchersPresenter provideServiceB(EventSink sink){
        return new VouchersPresenter(sink);
    }
    mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter provideAccountBalance(EventSink sink){
        return new mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter(sink);
    }
    BranchListPresenter provideResolverB(VouchersPresenter vouchersPresenter){
        return new BranchListPresenterImpl(vouchersPresenter);
    }
    BalancePresenter provideAdapterA(mitt.WBank.ApplicationLayer.accounts.balance.BalancePresenter accountBalance){
        return new BalanceFetchPresenter(accountBalance);
    }

}
