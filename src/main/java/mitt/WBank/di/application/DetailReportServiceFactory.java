/*
 * Supplies EmailUpdatePresenter instances from ReportModule2.provideDetailReportService. get()
 * passes the stored provider to provide. provide reads one DelayedRetrier and hands it to resolve,
 * which calls the module and null-checks the result.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.email.EmailUpdatePresenter;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class DetailReportServiceFactory
        implements Factory<EmailUpdatePresenter>{
    private final ReportModule2 module;
    private final Provider<DelayedRetrier> storageProvider;

    public DetailReportServiceFactory(ReportModule2 reportModule, Provider<DelayedRetrier> provider)
    {
        module = reportModule;
        storageProvider = provider;
    }

    /**
     * Here provide takes the Provider and resolve takes the ready DelayedRetrier, the reverse of
     * factories such as CardServiceFactory, so call sites must match these signatures.
     */
    public static EmailUpdatePresenter provide(ReportModule2 reportModule, Provider<DelayedRetrier> provider)
    {
        return resolve(reportModule, provider.get());
    }

    public static EmailUpdatePresenter resolve(ReportModule2 reportModule, DelayedRetrier storage)
    {
        // Throws a NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(reportModule.provideDetailReportService(storage), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DetailReportServiceFactory create(ReportModule2 reportModule, Provider<DelayedRetrier> provider)
    {
        return new DetailReportServiceFactory(reportModule, provider);
    }

    @Override
    public EmailUpdatePresenter get()
    {
        // Each call builds a new EmailVerifyPresenter through the module, since nothing is stored
        // between calls.
        return provide(module, storageProvider);
    }

}
