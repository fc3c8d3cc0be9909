/*
 * Supplies an OtpPresenter by passing an AfradStatePresenter from the held provider to
 * LayerBindings.createStatementHandler. The static provideViewService checks that result and
 * throws NullPointerException with the @Provides message if it is null. get() runs the chain anew
 * on each call with nothing cached.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.ApplicationLayer.afradState.AfradStatePresenter;
import mitt.WBank.ApplicationLayer.activation.OtpPresenter;

public final class ViewServiceFactory implements Factory<OtpPresenter> {
    private final LayerBindings module;
    /**
     * Holds the AfradStatePresenter provider from the constructor, read once per get().
     */
    private final javax.inject.Provider<AfradStatePresenter> eventSourceProvider;

    public ViewServiceFactory(LayerBindings layerBindings, javax.inject.Provider<AfradStatePresenter> statePresenterProvider) {
        this.module = layerBindings;
        this.eventSourceProvider = statePresenterProvider;
    }

    public static OtpPresenter provideViewService(LayerBindings layerBindings, AfradStatePresenter afradStatePresenter) {
        // The module method called is createStatementHandler, whose name differs from this one, so
        // renaming it in LayerBindings means changing this call too.
        return Preconditions.checkNotNull(layerBindings.createStatementHandler(afradStatePresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ViewServiceFactory createViewServiceFactory(LayerBindings layerBindings, javax.inject.Provider<AfradStatePresenter> statePresenterProvider) {
        return new ViewServiceFactory(layerBindings, statePresenterProvider);
    }

    public static OtpPresenter provideViewServiceFromProvider(LayerBindings layerBindings, javax.inject.Provider<AfradStatePresenter> statePresenterProvider) {
        return provideViewService(layerBindings, statePresenterProvider.get());
    }

    public Object a() {
        return get();
    }

    public OtpPresenter get() {
        return provideViewServiceFromProvider(this.module, this.eventSourceProvider);
    }
}
