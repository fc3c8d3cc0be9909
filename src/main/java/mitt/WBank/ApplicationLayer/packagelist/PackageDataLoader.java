/*
 * Supplies a fixed two-package catalogue without any remote call. attachView stores the view and
 * then registers a RetryCallback on the DelayedRetrier. When that callback fires, buildPackages
 * creates fresh package objects and hands them to showPackages. Nothing in this class calls
 * scheduleRetry, so the list is delivered only when something else triggers the retrier. Every
 * package and limit is hard-coded, and the amounts are kept as display strings.
 */
package mitt.WBank.ApplicationLayer.packagelist;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.model.ServiceClassification;
import mitt.WBank.ApplicationLayer.model.ServiceLimits;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class PackageDataLoader extends BasePresenter implements PackageListBinder {

    PackageListView view;
    DelayedRetrier infrastructure;

    public PackageDataLoader(DelayedRetrier infrastructure) {
        this.infrastructure = infrastructure;
    }

    @Override
    public void attachView(PackageListView view) {
        this.view = view;
        // Registering only after the view is stored means view is set by the time onRetry
        // dereferences it.
        deliverPackages();
    }

    public void deliverPackages() {
        infrastructure.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                // A new list is built on each callback, so separate deliveries never share
                // objects.
                view.showPackages(buildPackages());
            }
        });
    }

    /**
     * Builds two classifications, each holding a transfer row and a card-buying row with daily,
     * weekly and monthly caps.
     */
    private List<ServiceClassification> buildPackages() {
        List<ServiceClassification> packages = new ArrayList<>();

        // Gold package
        ServiceClassification goldPackage = new ServiceClassification();
        goldPackage.setClassificationDescrp("هي الباقة التي اسقفها اعلي من الباقة الاساسية");
        goldPackage.setClassificationName("ذاهبية");
        goldPackage.setSubscriptionPrice("100");

        List<ServiceLimits> goldServices = new ArrayList<>();

        ServiceLimits transferLimits = new ServiceLimits();
        transferLimits.setServiceName("تحويل الى حساب");
        // Limits are formatted strings with thousands separators, for example 50,000 daily against
        // 1,000,000 monthly. Callers must parse them before doing any arithmetic.
        transferLimits.setDailyLimit("50,000");
        transferLimits.setWeeklyLimit("250,000");
        transferLimits.setMonthlyLimit("1,000,000");

        ServiceLimits cardBuyingLimits = new ServiceLimits();
        cardBuyingLimits.setServiceName("شراء كروت");
        cardBuyingLimits.setDailyLimit("50");
        cardBuyingLimits.setWeeklyLimit("250");
        cardBuyingLimits.setMonthlyLimit("1000");

        goldServices.add(transferLimits);
        goldServices.add(cardBuyingLimits);
        goldPackage.setServices(goldServices);

        // Basic package
        ServiceClassification basicPackage = new ServiceClassification();
        basicPackage.setClassificationDescrp("هي الباقة التي اسقفها اعلي من الباقة الاساسية");
        basicPackage.setClassificationName("الاساسية");
        basicPackage.setSubscriptionPrice("50");

        List<ServiceLimits> basicServices = new ArrayList<>();

        ServiceLimits basicTransferLimits = new ServiceLimits();
        basicTransferLimits.setServiceName("تحويل الى حساب");
        basicTransferLimits.setDailyLimit("1,000");
        basicTransferLimits.setWeeklyLimit("10,000");
        basicTransferLimits.setMonthlyLimit("40,000");

        ServiceLimits basicCardLimits = new ServiceLimits();
        basicCardLimits.setServiceName("شراء كروت");
        basicCardLimits.setDailyLimit("20");
        basicCardLimits.setWeeklyLimit("100");
        basicCardLimits.setMonthlyLimit("500");

        basicServices.add(basicTransferLimits);
        basicServices.add(basicCardLimits);
        basicPackage.setServices(basicServices);

        // Basic is added before gold, so the view receives the package priced 50 first and the one
        // priced 100 second.
        packages.add(basicPackage);
        packages.add(goldPackage);

        return packages;
    }
}
