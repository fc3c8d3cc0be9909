/*
 * Supplies a VisaCardManagePresenter by passing an EventSink from its provider to
 * ApplicationModule2.createFirstService. Each get() reads the provider and calls the module again.
 * checkNotNull rejects a null result with a NullPointerException, so a caller gets either a
 * presenter or an exception.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.e.i.b.visaCardManage.VisaCardManagePresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class StatementFactory implements Factory<VisaCardManagePresenter> {

    private final ApplicationModule2 module;
    private final Provider<EventSink> provider;

    public StatementFactory(ApplicationModule2 module,
                            Provider<EventSink> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static VisaCardManagePresenter provide(ApplicationModule2 module, EventSink provider) {
        return Preconditions.checkNotNull(module.createFirstService(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Lets code holding only a Provider obtain a presenter without building the factory; the
     * EventSink is resolved once per call.
     */
    public static VisaCardManagePresenter provide(ApplicationModule2 module, Provider<EventSink> provider) {
        return provide(module, provider.get());
    }

    public static StatementFactory create(ApplicationModule2 module,
                                          Provider<EventSink> provider) {
        return new StatementFactory(module, provider);
    }

    @Override
    public VisaCardManagePresenter get() {
        return provide(module, provider);
    }
}
