package mitt.WBank.di.factory;

import c.a.b_2;
import c.a.d_2;
import mitt.WBank.ApplicationLayer.interactors.people.state.AfradStatePresenter;
import mitt.WBank.ApplicationLayer.presenters.login.otp.OtpPresenter;

/**
 * Builds an OtpPresenter through LayerBindings.createStatementHandler from an AfradStatePresenter.
 * The field eventSourceProvider is the one that supplies that state presenter.
 */
public final class ViewServiceFactory implements b_2<OtpPresenter> {
    private final LayerBindings module;
    private final javax.a.a_2<AfradStatePresenter> eventSourceProvider;

    public ViewServiceFactory(LayerBindings layerBindings, javax.a.a_2<AfradStatePresenter> statePresenterProvider) {
        this.module = layerBindings;
        this.eventSourceProvider = statePresenterProvider;
    }

    public static OtpPresenter provideViewService(LayerBindings layerBindings, AfradStatePresenter afradStatePresenter) {
        // The message passed along states the rule that createStatementHandler must not return
        // null here. The state presenter is fetched again on every get().
        return d_2.a(layerBindings.createStatementHandler(afradStatePresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ViewServiceFactory createViewServiceFactory(LayerBindings layerBindings, javax.a.a_2<AfradStatePresenter> statePresenterProvider) {
        return new ViewServiceFactory(layerBindings, statePresenterProvider);
    }

    public static OtpPresenter provideViewServiceFromProvider(LayerBindings layerBindings, javax.a.a_2<AfradStatePresenter> statePresenterProvider) {
        return provideViewService(layerBindings, statePresenterProvider.a());
    }

    @Override
    public Object a() {
        return get();
    }

    public OtpPresenter get() {
        return provideViewServiceFromProvider(this.module, this.eventSourceProvider);
    }
}
