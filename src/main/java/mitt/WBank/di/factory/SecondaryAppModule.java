/*
 * Supplies a second set of objects alongside AppModule2. It provides Gson-backed serializer and
 * deserializer pairs for ApplicationConfig, ProviderListResponse, ProviderPaymentResponse and
 * ProviderBillListResponse, services built on an EventSink, and presenters or controllers that
 * wrap those services. Each method constructs a new object, so nothing is shared between calls
 * unless a caller keeps it. Dependencies run through parameters: an EventSink feeds
 * FriendsListService, WalletsPresenter, ProvidersBillService and VouchersPresenter, which then
 * feed ServerListPresenter, the wallets-package WalletsPresenter, ProviderListPresenterImpl and
 * BranchListPresenterImpl. Unlike AppModule2, its HeaderUpdater is a SingletonBearerUpdater.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.response.ProviderBillListResponse;
import mitt.WBank.ApplicationLayer.response.ApplicationConfig;
import mitt.WBank.ApplicationLayer.response.ProviderPaymentResponse;
import mitt.WBank.ApplicationLayer.response.ProviderListResponse;
import mitt.WBank.ApplicationLayer.bills.providers.ProvidersBillService;
import mitt.WBank.ApplicationLayer.friends.listing.FriendsListService;
import mitt.WBank.ApplicationLayer.network.branches.VouchersPresenter;
import mitt.WBank.ApplicationLayer.wallets2.WalletsPresenter;
import mitt.WBank.ApplicationLayer.startup.payments.bills.providers.ProviderListPresenter;
import mitt.WBank.ApplicationLayer.startup.payments.bills.providers.ProviderListPresenterImpl;
import mitt.WBank.ApplicationLayer.presenter.list.ListPresenter;
import mitt.WBank.ApplicationLayer.presenter.list.ServerListPresenter;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenter;
import mitt.WBank.ApplicationLayer.branches.BranchListPresenterImpl;
import mitt.WBank.ApplicationLayer.wallets.WalletsController;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.SingletonBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

public class SecondaryAppModule {
	
	/**
	 * Package-private like every method here; the SecondaryStore factories in this package call
	 * the serializer and deserializer methods directly.
	 */
	FriendsListService friendsListService(EventSink sink){
		return new FriendsListService(sink);
	}
	
	Serializer provideApplicationConfigSerializer(Gson gson){
		return new GsonSerializer<>(gson,ApplicationConfig.class);
	}
	Deserializer provideApplicationConfigDeserializer(Gson gson){
		return new GsonDeserializer<>(gson,ApplicationConfig.class);
	}
	Serializer repositorySerializer(Gson gson){
		return new GsonSerializer<>(gson,ProviderListResponse.class);
	}
	Deserializer indexDeserializer(Gson gson){
		return new GsonDeserializer<>(gson,ProviderListResponse.class);
	}
	
	WalletsPresenter walletsPresenter(EventSink sink){
		return new WalletsPresenter(sink);
	}
	ListPresenter listPresenter(FriendsListService listService){
		return new ServerListPresenter(listService);
	}
	/**
	 * Returns the wallets-package WalletsPresenter, typed as WalletsController, built around the
	 * wallets2-package WalletsPresenter passed in. The imported simple name refers to the wallets2
	 * class, so the other one needs its full name.
	 */
	WalletsController walletsController(WalletsPresenter walletsPresenter){
		return new mitt.WBank.ApplicationLayer.wallets.WalletsPresenter(walletsPresenter);
	}
	ProvidersBillService providersBillService(EventSink sink){
		return new ProvidersBillService(sink);
	}
	Serializer provideProviderResponseSerializer(Gson gson){
		return new GsonSerializer<>(gson,ProviderPaymentResponse.class);
	}
	Deserializer provideProviderResponseDeserializer(Gson gson){
		return new GsonDeserializer<>(gson,ProviderPaymentResponse.class);
	}
	/**
	 * Returns a separate new Gson on each call, unrelated to the one AppModule2 builds.
	 */
	Gson provideGson(){
		return new Gson();
	}
	HeaderUpdater headerUpdater(){
		return new SingletonBearerUpdater();
	}
	/**
	 * Wraps the given ProvidersBillService, here named presenter, in a new
	 * ProviderListPresenterImpl.
	 */
	ProviderListPresenter providerListPresenter(ProvidersBillService presenter){
		return new ProviderListPresenterImpl(presenter);
	}

    BranchListPresenter branchListPresenter(VouchersPresenter presenter){
      return new BranchListPresenterImpl(presenter);
    }

    VouchersPresenter vouchersPresenter(EventSink sink){ return new VouchersPresenter(sink); }

    /**
     * Uses the same ProviderBillListResponse pairing as AppModule2.provideStoreB and
     * provideStoreA, under different method names.
     */
    Serializer storeSerializer(Gson gson){ return new GsonSerializer<>(gson,ProviderBillListResponse.class); }

    Deserializer cacheDeserializer(Gson gson){ return new GsonDeserializer<>(gson,ProviderBillListResponse.class); }
}
