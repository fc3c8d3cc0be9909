/*
 * Supplies a VisaCardListPresenter by calling DataModuleB.createVisaCardListPresenter with an
 * EventSink taken from the held provider. Each get goes through newInstance and the static
 * provideRepositoryFromProvider, then through provideRepository. That last step rejects a null
 * result with a NullPointerException instead of passing null on. The factory holds no result, so
 * every request calls the module again.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.e.i.b.visaCardList.VisaCardListPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class AppRepositoryFactory implements Factory<VisaCardListPresenter> {
    private final DataModuleB module;
    private final Provider<EventSink> provider;

    public AppRepositoryFactory(DataModuleB module, Provider<EventSink> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static VisaCardListPresenter provideRepositoryFromProvider(DataModuleB module, Provider<EventSink> manager) {
        // The provider is asked on every call, so whether presenters share one EventSink depends
        // on that provider, not on this class.
        return provideRepository(module, manager.get());
    }

    public static VisaCardListPresenter provideRepository(DataModuleB module, EventSink manager) {
        return Preconditions.checkNotNull(module.createVisaCardListPresenter(manager), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppRepositoryFactory create(DataModuleB module, Provider<EventSink> manager) {
        return new AppRepositoryFactory(module, manager);
    }

    @Override
    public VisaCardListPresenter get() {
        return newInstance();
    }

    public VisaCardListPresenter newInstance() {
        return provideRepositoryFromProvider(this.module, this.provider);
    }
}
