/*
 * Sends Visa card management commands and relays each reply to a VisaCardManageView. The
 * constructor registers one Callback on the EventSink, so every command below shares it. Each
 * reply is read as ApplicationSettings, and status 1 shows its message as success. Status flags
 * map to 0 or 2, and completion reports 3 and calls CachedBearerUpdater.clearToken. setView must
 * be called before any command.
 */
package mitt.WBank.ApplicationLayer.e.i.b.visaCardManage;

import mitt.WBank.ApplicationLayer.payload.CardReceiptRequest;
import mitt.WBank.ApplicationLayer.response.ApplicationSettings;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.requests.Callback;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public class VisaCardManagePresenter {
    VisaCardManageView view;
    EventSink service;

    public VisaCardManagePresenter(EventSink service) {
        this.service = service;
        setupCallbacks();
    }

    private void setupCallbacks() {
        service.setCallback(new Callback() {
            @Override
            public void onStatus(boolean value) {
                int status = value ?
                        0:
                        2;
                view.onStatus(status);
            }

            @Override
            public void onResult(Object responseObject) {
                handleResult((ApplicationSettings) responseObject);
            }

            @Override
            public void onComplete() {
                view.onStatus( 3);
                CachedBearerUpdater.clearToken();
            }

            private void handleResult(ApplicationSettings result) {
                if(result.getStatus() == 1){
                    view.showMessage(result.getMessage());
                }else{
                    view.onError(result.getMessage());
                }
            }
        });
    }

    public void requestNewVisaCard (final String CardId,final String Errormessgae){
        // Both values are joined into the path as given; for example, "12" and "lost" yield
        // InternacationalVisaCard/RequestNewVisaCard/12/lost.
        service.reportError("InternacationalVisaCard/RequestNewVisaCard/"+CardId+"/"+Errormessgae
                , "1","POST");
    }

    public void transferVisaCard (final String TargetID, final String SourcID, final String AccountID){
        // The path order is source, account, target, not the parameter order; TargetID "T",
        // SourcID "S" and AccountID "A" give InternacationalVisaCard/Transfer/S/A/T.
        service.reportError("InternacationalVisaCard/Transfer/"+SourcID+"/"+AccountID+"/"+TargetID
                , "1", "POST");
    }

    public void setView(VisaCardManageView view) {
        this.view = view;
    }

    public void changeCardStatus (final String visaCard, final String visaOperation,final String PinReceiptID){
        //Get Last 4 digits of card
        final int lastFour = visaCard.length() - 4;
        String cardID = visaCard.substring(lastFour);
        CardReceiptRequest payload = CardReceiptRequest.create(cardID, PinReceiptID);
        String commandUri;
        // Operation names are matched exactly and case-sensitively. Calling equals on the literal
        // also lets a null visaOperation fall through without throwing.
        if ("DISABLE_VISA_CARD".equals(visaOperation))
        { commandUri= "InternacationalVisaCard/DisableCard";}
        else {
            if ("REQUSET_PIN".equals(visaOperation))
                commandUri= "InternacationalVisaCard/RequsetPinNumber";
            else {
                // Any unrecognised operation returns here without sending, so no callback fires
                // and the view sees no status change.
                if ("REACTIVATE_VISA_CARD".equals(visaOperation))
                    commandUri= "InternacationalVisaCard/ReactivateVisaCard";
                else
                {   return;}
            }
        }
        // All three operations post the same CardReceiptRequest payload; only the command path
        // differs.
        service.reportEventWithExtra
                (payload, commandUri, "1", "POST");
    }

}
