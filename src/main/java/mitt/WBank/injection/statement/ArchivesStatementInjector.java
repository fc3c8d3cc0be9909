/*
 * Injects an ArchivesAccountStatementFragment from one of two graphs, building a new component on
 * every call. The first graph combines the fragment's context with an app module. The second graph
 * is built from a handler module alone. inject picks between them using its boolean. Each field
 * holds only the latest graph of its kind.
 */
package mitt.WBank.injection.statement;

import mitt.WBank.PresenationLayer.Fragment.ArchivesAccountStatementFragment;
import mitt.WBank.di.components.features.statement.archives.ArchivesAccountStatementComponent;
import mitt.WBank.di.components.features.statement.archives.ArchivesAccountStatementInjector;
import mitt.WBank.di.components.features.statement.archives.ArchivesAccountStatementMembersInjector;
import mitt.WBank.di.components.features.statement.archives.ArchivesAccountStatementModuleInjector;
import mitt.WBank.di.modules.AppModule;
import mitt.WBank.di.modules3.HandlerModule;
import mitt.WBank.di.infrastructure.ContextModule;

public class ArchivesStatementInjector {
    static ArchivesStatementInjector instance;
    /**
     * Latest graph built by injectLocal.
     */
    ArchivesAccountStatementMembersInjector component;
    /**
     * Latest graph built by injectRemote.
     */
    ArchivesAccountStatementInjector urlComponent;

    public static ArchivesStatementInjector getInstance() {
        if (instance == null)
            instance = new ArchivesStatementInjector();
        return instance;
    }

    void injectLocal(ArchivesAccountStatementFragment fragment) {
        // Rebuilt on every call, with the context taken from the fragment's getContext().
        component = ArchivesAccountStatementComponent.builder().contextModule(new ContextModule(fragment.getContext()))
                .appModule(new AppModule()).build();
        component.injectMembers(fragment);
    }

    public void inject(ArchivesAccountStatementFragment fragment, boolean injectWithUrl) {
        if (injectWithUrl)
            injectLocal(fragment);
        else
            injectRemote(fragment);
    }

    /**
     * Public, unlike injectLocal, so code outside this package can call this path directly.
     */
    public void injectRemote(ArchivesAccountStatementFragment fragment) {
        // Built from HandlerModule alone, with no context module, so this path never calls
        // getContext() on the fragment.
        urlComponent = ArchivesAccountStatementModuleInjector.builder().handlerModule(new HandlerModule()).build();
        urlComponent.injectMembers(fragment);
    }
}
