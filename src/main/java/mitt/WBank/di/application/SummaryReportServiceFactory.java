/*
 * Supplies PhoneUpdatePresenter instances from ReportModule2.provideSummaryReportService. It is
 * the phone counterpart of DetailReportServiceFactory, but here resolve takes the Provider and
 * provide takes the DelayedRetrier. get() calls resolve, which reads the provider and passes the
 * value to provide for the module call and null check.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.phone.PhoneUpdatePresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class SummaryReportServiceFactory
        implements Factory<PhoneUpdatePresenter>{
    private final ReportModule2 module;
    private final Provider<DelayedRetrier> storageProvider;

    public SummaryReportServiceFactory(ReportModule2 reportModule, Provider<DelayedRetrier> provider)
    {
        module = reportModule;
        storageProvider = provider;
    }

    public static PhoneUpdatePresenter resolve(ReportModule2 reportModule, Provider<DelayedRetrier> provider)
    {
        // The DelayedRetrier is fetched from the provider on each call.
        return provide(reportModule, provider.get());
    }

    public static PhoneUpdatePresenter provide(ReportModule2 reportModule, DelayedRetrier storage)
    {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(reportModule.provideSummaryReportService(storage), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SummaryReportServiceFactory create(ReportModule2 reportModule, Provider<DelayedRetrier> provider)
    {
        return new SummaryReportServiceFactory(reportModule, provider);
    }

    @Override
    public PhoneUpdatePresenter get()
    {
        return resolve(module, storageProvider);
    }
}
