/*
 * Injects a VoucherReportFrgment, building a new component on every call to inject. The boolean
 * passed to inject picks the graph. The remote graph combines the fragment's context with a legacy
 * service module for a fixed gateway and an AppModule5. The local graph is built from database and
 * payment modules. Each field keeps only the latest graph of its kind.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Fragment.VoucherReportFrgment;
import mitt.WBank.di.voucherreport.DaggerVoucherReportAltComponent;
import mitt.WBank.di.voucherreport.DaggerVoucherReportComponent;
import mitt.WBank.di.voucherreport.VoucherReportAltComponent;
import mitt.WBank.di.voucherreport.VoucherReportComponent;
import mitt.WBank.di.factory.AppModule5;
import mitt.WBank.di.application.PaymentModule2;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.injection.providers.LegacyServiceModule;

public class VoucherReportInjector {
    static VoucherReportInjector instance;
    /**
     * Latest remote graph.
     */
    VoucherReportAltComponent component;
    /**
     * Latest local graph.
     */
    VoucherReportComponent urlComponent;

    public static VoucherReportInjector getInstance() {
        if (instance == null)
            instance = new VoucherReportInjector();
        return instance;
    }

    void injectLocal(VoucherReportFrgment frgment) {
        urlComponent = DaggerVoucherReportComponent.builder().paymentModule2(new PaymentModule2())
                .databaseModule(new DatabaseModule()).paymentModule2(new PaymentModule2()).build();
        urlComponent.inject(frgment);
    }

    /**
     * True takes the remote path and false the local path.
     */
    public void inject(VoucherReportFrgment fragment, boolean injectWithUrl) {
        if (injectWithUrl)
            injectRemote(fragment);
        else
            injectLocal(fragment);
    }

    void injectRemote(VoucherReportFrgment frgment) {
        // Rebuilt on every call, with the context taken from frgment.getContext().
        component = DaggerVoucherReportAltComponent.builder()
                .contextModule(new mitt.WBank.di.infrastructure.ContextModule(frgment.getContext()))
                .legacyServiceModule(new LegacyServiceModule("https://gateway.example:4747/service/", false))
                .appModule5(new AppModule5()).build();
        component.inject(frgment);
    }
}
