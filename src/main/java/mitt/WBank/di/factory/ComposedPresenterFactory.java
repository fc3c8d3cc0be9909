/*
 * Combines a ConfirmPresenter and an EmailCodeService into a VerificationContract through
 * ReportModule.createReportProcessor. get() resolves both providers, calls the module, and throws
 * a NullPointerException if the module returns null. The ConfirmPresenter input is the type
 * RepositoryFactory2 produces.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.customer.email.EmailCodeService;
import mitt.WBank.ApplicationLayer.verification.confirm.ConfirmPresenter;
import mitt.WBank.ApplicationLayer.verification2.VerificationContract;

public final class ComposedPresenterFactory implements Factory<VerificationContract> {
    private final ReportModule module;
    /**
     * Yields the ConfirmPresenter passed as the first argument to createReportProcessor.
     */
    private final Provider<ConfirmPresenter> presenterProvider;
    /**
     * Yields the EmailCodeService passed as the second argument to createReportProcessor.
     */
    private final Provider<EmailCodeService> storeProvider;

    public ComposedPresenterFactory(ReportModule module, Provider<ConfirmPresenter> presenterProvider, Provider<EmailCodeService> storeProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.storeProvider = storeProvider;
    }

    public static VerificationContract providePresenter(ReportModule instance, Provider<ConfirmPresenter> presenterProvider, Provider<EmailCodeService> storeProvider) {
        // Java evaluates arguments left to right, so presenterProvider.get() runs before
        // storeProvider.get(). If the first call throws, the second provider is never asked.
        return proxyProvidePresenter(instance, presenterProvider.get(), storeProvider.get());
    }

    public static VerificationContract proxyProvidePresenter(ReportModule instance, ConfirmPresenter presenter, EmailCodeService store) {
        return Preconditions.checkNotNull(instance.createReportProcessor(presenter, store), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ComposedPresenterFactory create(ReportModule module, Provider<ConfirmPresenter> presenterProvider, Provider<EmailCodeService> storeProvider) {
        return new ComposedPresenterFactory(module, presenterProvider, storeProvider);
    }

    @Override
    public VerificationContract get() {
        return providePresenter(this.module, this.presenterProvider, this.storeProvider);
    }
}
