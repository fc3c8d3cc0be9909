/*
 * Serves two fixed service limit entries through a DelayedRetrier. attachView stores the view and
 * registers a retry callback through loadServices. start schedules the retrier with 2, and the
 * callback builds a new list and calls showServices with it. attachView should come before start
 * so the callback is set before the retry is scheduled.
 */
package mitt.WBank.ApplicationLayer.payment;

import java.util.ArrayList;
import java.util.List;

import mitt.WBank.ApplicationLayer.base.BasePresenter;
import mitt.WBank.ApplicationLayer.model.ServiceLimits;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;
import mitt.WBank.InfrastructureLayer.remote.RetryCallback;

public class ServicePresenter extends BasePresenter implements PaymentController {

    PaymentView view;
    DelayedRetrier repository;

    public ServicePresenter(DelayedRetrier repository)
    {
        this.repository = repository;
    }

    private List<ServiceLimits> buildServices()
    {
        List<ServiceLimits> services = new ArrayList<>();
        ServiceLimits serviceLimits1 = new ServiceLimits();
        ServiceLimits serviceLimits2 = new ServiceLimits();

        serviceLimits1.setServiceName("تحويل الى حساب");
        // Limits are preformatted strings with thousands separators, for example "1,000", not
        // numbers.
        serviceLimits1.setDailyLimit("1,000");
        serviceLimits1.setWeeklyLimit("10,000");
        serviceLimits1.setMonthlyLimit("40,000");
        serviceLimits2.setServiceName("شراء كروت");
        serviceLimits2.setDailyLimit("20");
        serviceLimits2.setWeeklyLimit("100");
        serviceLimits2.setMonthlyLimit("500");
        services.add(serviceLimits1);
        services.add(serviceLimits2);
        return services;
    }
    @Override
    public void start() {
        repository.scheduleRetry(2);
    }
    @Override
    public void attachView(PaymentView paymentView) {
        this.view = paymentView;
        loadServices();
    }

    /**
     * This method is public and can be called again; each call hands the retrier a new callback.
     */
    public void loadServices(){
        repository.setCallback(new RetryCallback() {
            @Override
            public void onRetry() {
                view.showServices(buildServices());
            }
        });

    }

}
