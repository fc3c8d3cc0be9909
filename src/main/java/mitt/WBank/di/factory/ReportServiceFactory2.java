/*
 * Supplies an EmailCodeService by passing an EventSink from its provider to
 * ReportModule.createReportRepository. That method builds a new EmailCodeService each time and the
 * provider is read on every get(), so no two calls share a service.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.customer.email.EmailCodeService;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ReportServiceFactory2 implements Factory<EmailCodeService> {

    private final ReportModule module;
    private final Provider<EventSink> provider;

    public ReportServiceFactory2(ReportModule module,
                                 Provider<EventSink> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static EmailCodeService provide(ReportModule module, EventSink provider) {
        // checkNotNull throws a NullPointerException with this message if the module returns null,
        // so callers never see null.
        return Preconditions.checkNotNull(module.createReportRepository(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EmailCodeService provide(ReportModule module, Provider<EventSink> provider) {
        return provide(module, provider.get());
    }

    public static ReportServiceFactory2 create(ReportModule module,
                                               Provider<EventSink> provider) {
        return new ReportServiceFactory2(module, provider);
    }

    @Override
    public EmailCodeService get() {
        return provide(module, provider);
    }
}
