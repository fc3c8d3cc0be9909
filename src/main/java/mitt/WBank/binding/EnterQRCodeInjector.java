/*
 * Injects an EnterQRCodeFragment from one of two cached graphs, chosen by the boolean passed to
 * inject. The local graph holds only context and database modules. The remote graph adds a legacy
 * service module for a fixed gateway and an application module. Each graph is stored with the
 * activity it was built for. A graph is rebuilt only when getActivity() returns a different
 * object.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Fragment.EnterQRCodeFragment;
import mitt.WBank.injection.enterqrcode.EnterQRCodeInjectorImpl;
import mitt.WBank.injection.enterqrcode.EnterQRCodeInjectorLite;
import mitt.WBank.injection.enterqrcode.EnterQRCodeMembersInjector;
import mitt.WBank.di.factory.ApplicationModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.injection.providers.LegacyServiceModule;

public class EnterQRCodeInjector {
    static EnterQRCodeInjector instance;
    /**
     * Remote graph, named in full because its type shares this class's simple name.
     */
    mitt.WBank.injection.enterqrcode.EnterQRCodeInjector component;
    /**
     * Activity the remote graph was built for, compared by reference.
     */
    private Object componentActivity;
    EnterQRCodeMembersInjector urlComponent;
    /**
     * Activity the local graph was built for. It is separate from the remote key, so each path
     * caches independently.
     */
    private Object urlComponentActivity;

    public static EnterQRCodeInjector getInstance() {
        if (instance == null)
            instance = new EnterQRCodeInjector();
        return instance;
    }

    void injectLocal(EnterQRCodeFragment fragment) {
        // The local graph has only context and database modules. It is built again for each new
        // activity, so it holds the current fragment's context.
        if (urlComponent == null || urlComponentActivity != fragment.getActivity()) {
            urlComponentActivity = fragment.getActivity();
            // The cache key is getActivity(), but the context module gets getContext().
            urlComponent = EnterQRCodeInjectorLite.builder().contextModule(new ContextModule(fragment.getContext()))
                    .databaseModule(new DatabaseModule()).build();
        }
        urlComponent.inject(fragment);
    }

    /**
     * True takes the remote path and false the local path.
     */
    public void inject(EnterQRCodeFragment fragment, boolean injectWithUrl) {
        if (injectWithUrl)
            injectRemote(fragment);
        else
            injectLocal(fragment);
    }

    void injectRemote(EnterQRCodeFragment fragment) {
        // Also built again for each new activity and otherwise reused.
        if (component == null || componentActivity != fragment.getActivity()) {
            componentActivity = fragment.getActivity();
            component = EnterQRCodeInjectorImpl.builder()
                    .contextModule(new mitt.WBank.di.infrastructure.ContextModule(fragment.getContext()))
                    .legacyServiceModule(new LegacyServiceModule("https://gateway.example:4747/service/", false))
                    .applicationModule(new ApplicationModule()).build();
        }
        component.inject(fragment);
    }
}
