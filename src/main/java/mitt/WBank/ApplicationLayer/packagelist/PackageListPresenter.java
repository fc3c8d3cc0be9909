/*
 * Loads package classifications, then fetches each one's service limits in turn and shows the
 * completed list. The constructor installs the detail, lifecycle and verification handlers, and
 * attachView installs the classification handler. showGroups copies the groups and requests
 * services for index 0. Each showServices call stores that index's limits and requests the next,
 * until the last one triggers showPackages. Status 3 on the classification request verifies the
 * device with the stored app id or "0", and showAccount saves the session and reloads
 * classifications. packages and currentIndex are the state shared by these callbacks.
 */
package mitt.WBank.ApplicationLayer.packagelist;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.provider.Settings;

import mitt.WBank.R;
import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.lists.services.ClassificationPresenter;
import mitt.WBank.ApplicationLayer.lists.services.ServiceGroupView;
import mitt.WBank.ApplicationLayer.lists.services.ServicesPresenter;
import mitt.WBank.ApplicationLayer.lists.services.ServicesView;
import mitt.WBank.ApplicationLayer.model.ServiceClassification;
import mitt.WBank.ApplicationLayer.model.ServiceLimits;
import mitt.WBank.ApplicationLayer.model.Session;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinView;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesCallback;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.InfrastructureLayer.Managers.storage.SecureStorage;

public class PackageListPresenter extends BasePresenter implements PackageListBinder {

    PackageListView view;
    /**
     * Working copy of the classification list; showServices fills each entry's services in place,
     * and this same list is shown.
     */
    private List<ServiceClassification> packages;

    ClassificationPresenter packageApi;
    private ServicesPresenter detailApi;
    /**
     * Position of the classification whose services are awaited; reset to 0 whenever new groups
     * arrive.
     */
    private int currentIndex;
    private Context context;
    private VerifyPinPresenter settingsApi;
    private PlayServicesChecker lifecycle;

    public PackageListPresenter(Context context, ClassificationPresenter packageApi, ServicesPresenter detailApi, VerifyPinPresenter settingsApi, PlayServicesChecker lifecycle) {
        this.packageApi = packageApi;
        this.detailApi = detailApi;
        currentIndex = 0;
        this.context = context;
        this.settingsApi = settingsApi;
        this.lifecycle = lifecycle;

        // These three registrations need no view yet; the classification handler is set later, in
        // attachView.
        loadDetails();
        listenLifecycle();
        registerDevice();
    }

    private void listenLifecycle() {
        lifecycle.setListener(new PlayServicesCallback() {
            @Override
            public void onAvailable() {
                // Available triggers a classification load; unavailable skips loading and shows
                // the empty state.
                packageApi.loadClassifications();
            }

            @Override
            public void onUnavailable() {
                view.showEmpty();
            }
        });
    }

    public void loadDetails() {

        detailApi.setView(new ServicesView() {
            @Override
            public void showServices(List<ServiceLimits> services, String classificationId) {
                // Services arrive one classification at a time; request the next one until all are filled
                if (currentIndex < packages.size()-1) {
                    // Responses are matched by currentIndex, not by classificationId, so they must
                    // arrive in request order. With three packages, the responses for 0 and 1
                    // request 1 and 2, and the response for 2 shows the list. A single package
                    // goes straight to the else branch.
                    packages.get(currentIndex).setServices(services);
                    currentIndex++;
                    detailApi.loadServices(packages.get(currentIndex).getClassificationId());
                } else {
                    // no more data, finished
                    packages.get(currentIndex).setServices(services);
                    view.showPackages(packages); // Pass the complete list
                }
            }

            @Override
            public void onError(String message) {
                // No next request follows an error, so this load never reaches showPackages unless
                // groups arrive again.
                resetLists();
                addMessage(message);
                view.onMessages(messages);
            }

            @Override
            public void onStatus(int statusCode) {
                // 0 maps to the connection failure code, 2 to the server failure code and 3 to the
                // retry prompt; other values are dropped.
                if(statusCode == 0) {
                    resetLists();
                    addErrorCode(R.string.connection_failure);
                    view.onErrorCodes(errorCodes);
                } else if(statusCode == 2) {
                    resetLists();
                    addErrorCode(R.string.server_filure);
                    view.onErrorCodes(errorCodes);
                } else if (statusCode == 3) {
                    view.showRetry();
                }
            }

            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);
            }
        });
    }


    @Override
    public void attachView(PackageListView view) {
        this.view = view;
        // attachView only installs the classification handler; requests start from the lifecycle
        // or verification callbacks.
        loadPackages();
    }

    public void loadPackages() {
        packageApi.setView(new ServiceGroupView() {
            @Override
            public void showGroups(List<ServiceClassification> packages) {
                // Resetting here makes a repeated load restart service fetching from the first
                // entry.
                currentIndex = 0;
                // A null or empty list keeps the previous packages and requests nothing, so the
                // view gets no callback.
                if(packages != null && !packages.isEmpty()) {
                    // The copy keeps indices stable even if the caller later changes its list.
                    PackageListPresenter.this.packages = new ArrayList<>(packages);
                    detailApi.loadServices(packages.get(currentIndex).getClassificationId());
                }
            }

            @Override
            public void onError(String message) {
                resetLists();
                addMessage(message);
                view.onMessages(messages);
            }

            @Override
            public void onStatus(int statusCode) {
                if(statusCode == 0) {
                    resetLists();
                    addErrorCode(R.string.connection_failure);
                    view.onErrorCodes(errorCodes);
                } else if(statusCode == 2) {
                    resetLists();
                    addErrorCode(R.string.server_filure);
                    view.onErrorCodes(errorCodes);
                }else if (statusCode == 3) {
                    //check existence on local
                    String devId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    // devId is the platform ANDROID_ID. If secure data is stored, its app id is
                    // sent, otherwise "0"; on the first path storage is read twice.
                    if ((SecureStorage.loadSecureData(context))!=null){
                        settingsApi.verify(devId,  (SecureStorage.loadSecureData(context)).getAppId());
                    }else
                        settingsApi.verify(devId,  "0");
                }
            }

            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);
            }
        });
    }

    public void registerDevice() {
        settingsApi.setView(new VerifyPinView() {

            @Override
            public void showAccount(Session session) {
                // Saving before reloading lets a later status 3 send the stored app id.
                SecureStorage.saveSecureData(session, context);
                packageApi.loadClassifications();
            }

            @Override
            public void onError(String message) {
                resetLists();
                addMessage(message);
                view.onMessages(messages);
            }
            @Override
            public void onStatus(int statusCode) {
                // Only 0 and 2 are mapped here; status 3 and other values produce no view call.
                if(statusCode == 0) {
                    resetLists();
                    addErrorCode(R.string.connection_failure);
                    view.onErrorCodes(errorCodes);
                } else if(statusCode == 2) {
                    resetLists();
                    addErrorCode(R.string.server_filure);
                    view.onErrorCodes(errorCodes);
                }
            }

            @Override
            public void onMessages(List<String> messages) {
                view.onMessages(messages);
            }
        });
    }
}
