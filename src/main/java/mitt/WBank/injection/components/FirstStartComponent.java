package mitt.WBank.injection.components;

import mitt.WBank.PresenationLayer.Activties.FirstStartAppActivity;
import mitt.WBank.di.injection.components.onboarding.firststart.FirstStartAppAltComponent;
import mitt.WBank.di.injection.components.onboarding.firststart.FirstStartAppAltInjector;
import mitt.WBank.di.injection.components.onboarding.firststart.FirstStartAppComponent;
import mitt.WBank.di.injection.components.onboarding.firststart.FirstStartAppInjector;
import mitt.WBank.di.modules.StorageModule;
import mitt.WBank.di.infrastructure.ContextModule;

/**
 * Singleton injector for FirstStartAppActivity. Unlike the fragment holders, both of its graphs
 * are built once and reused.
 */
public class FirstStartComponent {

    static FirstStartComponent instance;

    FirstStartAppInjector localComponent;
    FirstStartAppAltInjector webComponent;

    public static FirstStartComponent getInstance() {
        if (instance == null)
            instance = new FirstStartComponent();

        return instance;
    }

    /**
     * Builds the ContextModule and StorageModule graph on the first call only. Later calls
     * inject from it, still bound to the first activity passed in.
     */
    void initLocalComponent(FirstStartAppActivity fragment) {
        if (webComponent == null)
            webComponent = FirstStartAppAltComponent.builder()
                    .localContextModule(new ContextModule(fragment))
                    .storageModule(new StorageModule())
                    .build();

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
     * Built once with ContextModule and StorageModule. Later calls reuse it with the first
     * activity's context.
     */
    void initWebComponent(FirstStartAppActivity fragment) {
        if (localComponent == null)
            localComponent = FirstStartAppComponent.builder()
                    .contextModule(new ContextModule(fragment))
                    .storageModule(new StorageModule())
                    .build();

        localComponent.inject(fragment);


    }
}
