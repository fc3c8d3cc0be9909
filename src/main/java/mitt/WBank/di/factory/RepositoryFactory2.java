/*
 * Produces a ConfirmPresenter from an EventSink through ReportModule.createReportGateway and
 * throws a NullPointerException if the module returns null. The ConfirmPresenter it yields is the
 * first input that ComposedPresenterFactory combines with an EmailCodeService.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.verification.confirm.ConfirmPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class RepositoryFactory2 implements Factory<ConfirmPresenter> {
    private final ReportModule module;
    private final Provider<EventSink> provider;

    public RepositoryFactory2(ReportModule module, Provider<EventSink> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ConfirmPresenter provideRepository(ReportModule instance, Provider<EventSink> provider) {
        // The EventSink is requested at get() time and not when the factory is built, since the
        // constructor only stores the provider.
        return proxyProvideRepository(instance, provider.get());
    }

    public static ConfirmPresenter proxyProvideRepository(ReportModule instance, EventSink source) {
        return Preconditions.checkNotNull(instance.createReportGateway(source), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoryFactory2 create(ReportModule module, Provider<EventSink> provider) {
        return new RepositoryFactory2(module, provider);
    }

    @Override
    public ConfirmPresenter get() {
        return provideRepository(this.module, this.provider);
    }
}
