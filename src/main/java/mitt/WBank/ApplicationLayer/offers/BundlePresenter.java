/*
 * Serves built-in voucher lists for each provider through the products contract. loadProducts
 * stores the provider id and asks the retrier to schedule a retry. When the retrier calls back,
 * the stored id chooses which list is sent to the view. The page index is not used, so every page
 * gives the same list.
 */
package mitt.WBank.ApplicationLayer.offers;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.model.VoucherCard;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class BundlePresenter extends BasePresenter implements ProductsPresenterContract {

    ProductsView view;
    DelayedRetrier retrier;

    /**
     * Written by loadProducts and read in the retry callback, so the callback sees the id from the
     * latest request.
     */
    private String selectedProvider;

    public BundlePresenter(DelayedRetrier retrier) {
        this.retrier = retrier;
        subscribe();
    }

    private void subscribe() {



        retrier.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {


                // Ids "1", "2" and "3" select one provider's list and "0" selects all three; any
                // other id shows nothing, and since the keys differ at most one list is sent.
                if(selectedProvider.equals("1"))
                    view.showOffers(getLibyanaOffers());

                if(selectedProvider.equals("2"))
                    view.showOffers(getMadarOffers());
                if(selectedProvider.equals("3"))
                    view.showOffers(getLttOffers());


                if(selectedProvider.equals("0"))
                    view.showOffers(getAllOffers());


            }
        });
    }


    /**
     * Starts from the list for key "1", which is a fresh ArrayList, then appends the lists for "3"
     * and "2", giving 30 entries in that order. Each helper returns a new list, so adding to it
     * changes no other call's result.
     */
    private List<VoucherCard> getAllOffers(){

        List<VoucherCard> result = getLibyanaOffers();


        result.addAll(getLttOffers());
        result.addAll(getMadarOffers());

        return result;



    }

    /**
     * Returns a new list holding ten references to one card, so a change to any entry shows in all
     * ten; the card's provider id "32" differs from its selection key "1".
     */
    private List<VoucherCard> getLibyanaOffers(){

        List<VoucherCard> result = new ArrayList<>();
        VoucherCard voucherCard = new VoucherCard();
        voucherCard.setProviderName("Libyana");
        voucherCard.setCardValue("50");
        voucherCard.setProviderId("32");
        voucherCard.setCreationTime("2018-04-12");
        voucherCard.setCardSecret("1234567891234");
        result.add(voucherCard);
        result.add(voucherCard);
        result.add(voucherCard);
        result.add(voucherCard);
        result.add(voucherCard);
        result.add(voucherCard);
        result.add(voucherCard);
        result.add(voucherCard);
        result.add(voucherCard);
        result.add(voucherCard);
        return result;


    }

    /**
     * Same shape as the list above, ten references to one card with provider id "31", selected by
     * key "2".
     */
    private List<VoucherCard> getMadarOffers(){

        List<VoucherCard> result = new ArrayList<>();
        VoucherCard voucherCard = new VoucherCard();
        voucherCard.setProviderName("madar");
        voucherCard.setCardValue("50");
        voucherCard.setProviderId("31");
        voucherCard.setCreationTime("2018-04-12");
        voucherCard.setCardSecret("1234567891234");
        result.add(voucherCard);
        result.add(voucherCard);
        result.add(voucherCard);
        result.add(voucherCard);
        result.add(voucherCard);
        result.add(voucherCard);
        result.add(voucherCard);
        result.add(voucherCard);
        result.add(voucherCard);
        result.add(voucherCard);
        return result;


    }


    /**
     * Same shape again, with provider id "33", selected by key "3".
     */
    private List<VoucherCard> getLttOffers(){

        List<VoucherCard> result = new ArrayList<>();
        VoucherCard voucherCard = new VoucherCard();
        voucherCard.setProviderName("Ltt");
        voucherCard.setCardValue("50");
        voucherCard.setProviderId("33");
        voucherCard.setCreationTime("2018-04-12");
        voucherCard.setCardSecret("1234567891234");
        result.add(voucherCard);
        result.add(voucherCard);
        result.add(voucherCard);
        result.add(voucherCard);
        result.add(voucherCard);
        result.add(voucherCard);
        result.add(voucherCard);
        result.add(voucherCard);
        result.add(voucherCard);
        result.add(voucherCard);
        return result;


    }

    @Override
    public void loadProducts(String providerId, int pageIndex) {



        selectedProvider = providerId;

        // The list is sent only from the retrier's callback, not from within this call.
        retrier.scheduleRetry(2);


    }

    @Override
    public void setView(ProductsView view) {
        this.view = view;
    }
}
