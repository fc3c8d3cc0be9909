package mitt.WBank.injection.components;

import mitt.WBank.PresenationLayer.Activties.FirstStartAppActivity;
import mitt.WBank.di.injection.components.onboarding.firststart.FirstStartAppAltComponent;
import mitt.WBank.di.injection.components.onboarding.firststart.FirstStartAppAltInjector;
import mitt.WBank.di.injection.components.onboarding.firststart.FirstStartAppComponent;
import mitt.WBank.di.injection.components.onboarding.firststart.FirstStartAppInjector;
import mitt.WBank.di.modules.StorageModule;
import mitt.WBank.di.infrastructure.ContextModule;

/**
 * Singleton injector for FirstStartAppActivity. Both of its graphs are built once per activity and
 * reused.
 */
public class FirstStartComponent {

    static FirstStartComponent instance;

    FirstStartAppInjector localComponent;
    private Object localComponentActivity;
    FirstStartAppAltInjector webComponent;
    private Object webComponentActivity;

    public static FirstStartComponent getInstance() {
        if (instance == null)
            instance = new FirstStartComponent();

        return instance;
    }

    /**
     * Builds the ContextModule and StorageModule graph on the first call and for each new
     * activity. Later calls with the same activity inject from it.
     */
    void initLocalComponent(FirstStartAppActivity fragment) {
        if (webComponent == null || webComponentActivity != fragment) {
            webComponentActivity = fragment;
            webComponent = FirstStartAppAltComponent.builder()
                    .localContextModule(new ContextModule(fragment))
                    .storageModule(new StorageModule())
                    .build();
        }

        webComponent.inject(fragment);
    }

    /**
     * isLegacy true goes through initWebComponent, false through initLocalComponent.
     */
    public void injectFragment(FirstStartAppActivity fragment, boolean isLegacy) {
        if (isLegacy)
            initWebComponent(fragment);
        else
            initLocalComponent(fragment);
    }

    /**
     * Built with ContextModule and StorageModule for each new activity. Later calls with the same
     * activity reuse it.
     */
    void initWebComponent(FirstStartAppActivity fragment) {
        if (localComponent == null || localComponentActivity != fragment) {
            localComponentActivity = fragment;
            localComponent = FirstStartAppComponent.builder()
                    .contextModule(new ContextModule(fragment))
                    .storageModule(new StorageModule())
                    .build();
        }

        localComponent.inject(fragment);


    }
}
