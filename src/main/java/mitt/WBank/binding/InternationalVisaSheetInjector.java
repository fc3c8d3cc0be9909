/*
 * Injects an InternationalVisaServiceSheetDialog, building a new component on every call to
 * inject. The boolean passed to inject picks the graph. The local graph combines the dialog's
 * context with database and mapper modules. The remote graph combines the dialog's context with an
 * alternate module for a fixed gateway and a repository module. Each field holds only the latest
 * graph of its kind.
 */
package mitt.WBank.binding;

import mitt.WBank.PresenationLayer.Dialogs.InternationalVisaServiceSheetDialog;
import mitt.WBank.transfer.visasheet.di.DaggerVisaSheetComponent;
import mitt.WBank.transfer.visasheet.di.DaggerVisaSheetSecondaryComponent;
import mitt.WBank.transfer.visasheet.di.VisaSheetInjector;
import mitt.WBank.transfer.visasheet.di.VisaSheetSecondaryInjector;
import mitt.WBank.di.factory.RepositoryModule;
import mitt.WBank.di.application.MapperModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.injection.providers.AltModule;

public class InternationalVisaSheetInjector {
    static InternationalVisaSheetInjector instance;
    /**
     * Latest remote graph.
     */
    VisaSheetInjector component;
    /**
     * Latest local graph.
     */
    VisaSheetSecondaryInjector urlComponent;

    public static InternationalVisaSheetInjector getInstance() {
        if (instance == null)
            instance = new InternationalVisaSheetInjector();
        return instance;
    }

    void injectLocal(InternationalVisaServiceSheetDialog dialog) {
        // Rebuilt on every call, with the context taken from the dialog's getContext().
        urlComponent = DaggerVisaSheetSecondaryComponent.builder().contextModule(new ContextModule(dialog.getContext()))
                .databaseModule(new DatabaseModule()).mapperModule(new MapperModule()).build();
        urlComponent.injectMembers(dialog);
    }

    /**
     * True takes the remote path and false the local path.
     */
    public void inject(InternationalVisaServiceSheetDialog dialog, boolean injectWithUrl) {
        if (injectWithUrl)
            injectRemote(dialog);
        else
            injectLocal(dialog);
    }

    void injectRemote(InternationalVisaServiceSheetDialog dialog) {
        // Built anew each call, with the same dialog context the local path uses.
        component = DaggerVisaSheetComponent.builder()
                .contextModule(new mitt.WBank.di.infrastructure.ContextModule(dialog.getContext()))
                .altModule(new AltModule("https://gateway.example:4747/service/", false))
                .repositoryModule(new RepositoryModule()).build();
        component.injectMembers(dialog);
    }
}
