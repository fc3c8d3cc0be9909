/*
 * Injects a DigitalWalletBookFragment from one of two cached graphs, chosen by the boolean passed
 * to inject. Both graphs take their context from the fragment's getActivity(). The local graph
 * adds database and session modules. The remote graph adds a second session module for a fixed
 * gateway and a second service module. Each graph is kept with its activity and reused until the
 * fragment reports a different one.
 */
package mitt.WBank.injection.book;

import mitt.WBank.PresenationLayer.Fragment.DigitalWalletBookFragment;
import mitt.WBank.di.injection.components.payments.walletbook.book.DaggerDigitalWalletBookComponent;
import mitt.WBank.di.injection.components.payments.walletbook.book.DaggerDigitalWalletBookUrlComponent;
import mitt.WBank.di.injection.components.payments.walletbook.book.DigitalWalletBookComponent;
import mitt.WBank.di.injection.components.payments.walletbook.book.DigitalWalletBookUrlComponent;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.injection.module.providers.SessionModule;
import mitt.WBank.di.factories.ServiceModule2;
import mitt.WBank.injection.providers.SessionModule2;

public class DigitalWalletBookInjector {
    static DigitalWalletBookInjector instance;
    /**
     * Remote graph, reused while componentActivity matches.
     */
    DigitalWalletBookComponent component;
    /**
     * Activity the remote graph was built for.
     */
    private Object componentActivity;
    /**
     * Local graph, reused while urlComponentActivity matches.
     */
    DigitalWalletBookUrlComponent urlComponent;
    /**
     * Activity the local graph was built for. It is separate from the remote key, so alternating
     * paths keeps both graphs cached.
     */
    private Object urlComponentActivity;

    public static DigitalWalletBookInjector getInstance() {
        if (instance == null)
            instance = new DigitalWalletBookInjector();
        return instance;
    }

    void injectLocal(DigitalWalletBookFragment fragment) {
        // The local graph is stored in urlComponent and the remote one in component. Each is built
        // again for each new activity, so it holds the current fragment's getActivity() context.
        if (urlComponent == null || urlComponentActivity != fragment.getActivity()) {
            urlComponentActivity = fragment.getActivity();
            urlComponent = DaggerDigitalWalletBookUrlComponent.builder().contextModule(new ContextModule(fragment.getActivity()))
                    .databaseModule(new DatabaseModule()).sessionModule(new SessionModule()).build();
        }
        urlComponent.inject(fragment);
    }

    /**
     * True takes the remote path and false the local path.
     */
    public void inject(DigitalWalletBookFragment fragment, boolean injectWithUrl) {
        if (injectWithUrl)
            injectRemote(fragment);
        else
            injectLocal(fragment);
    }

    void injectRemote(DigitalWalletBookFragment fragment) {
        // The same reference check as injectLocal, applied to the remote graph's own key.
        if (component == null || componentActivity != fragment.getActivity()) {
            componentActivity = fragment.getActivity();
            component = DaggerDigitalWalletBookComponent.builder()
                    .contextModule(new mitt.WBank.di.infrastructure.ContextModule(fragment.getActivity()))
                    .sessionModule2(new SessionModule2("https://gateway.example:4747/service/", false))
                    .serviceModule2(new ServiceModule2()).build();
        }
        component.inject(fragment);
    }
}
