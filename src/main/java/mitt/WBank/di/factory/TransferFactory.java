/*
 * Supplies a ModePresenter by passing an EventSink from its provider to
 * ApplicationModule2.createThirdService. Each get() resolves the provider and invokes the module
 * again, so any reuse of ModePresenter instances is up to ApplicationModule2.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.verification.mode.ModePresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class TransferFactory implements Factory<ModePresenter> {

    private final ApplicationModule2 module;
    private final Provider<EventSink> provider;

    public TransferFactory(ApplicationModule2 module,
                           Provider<EventSink> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ModePresenter provide(ApplicationModule2 module, EventSink provider) {
        // checkNotNull throws a NullPointerException with this message when createThirdService
        // returns null, so get() never returns null.
        return Preconditions.checkNotNull(module.createThirdService(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModePresenter provide(ApplicationModule2 module, Provider<EventSink> provider) {
        return provide(module, provider.get());
    }

    public static TransferFactory create(ApplicationModule2 module,
                                         Provider<EventSink> provider) {
        return new TransferFactory(module, provider);
    }

    @Override
    public ModePresenter get() {
        return provide(module, provider);
    }
}
