/*
 * Injects an AddNewFriendFragment, building a new component on every call to inject. The boolean
 * passed to inject picks the graph. The local graph combines the fragment's context with database
 * and account modules. The remote graph combines the fragment's context with an alternate service
 * builder for a fixed gateway and a FriendsModule. Each field keeps only the latest graph of its
 * kind.
 */
package mitt.WBank.injection.transfer;

import mitt.WBank.PresenationLayer.Fragment.AddNewFriendFragment;
import mitt.WBank.di.components.presentation.fragment.addnewfriend.AddNewFriendFragmentComponent;
import mitt.WBank.di.components.presentation.fragment.addnewfriend.AddNewFriendFragmentInjector;
import mitt.WBank.di.components.presentation.fragment.addnewfriend.DaggerAddNewFriendFragmentComponent;
import mitt.WBank.di.components.presentation.fragment.addnewfriend.DaggerAddNewFriendFragmentInjector;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.accounts2.AccountModule;
import mitt.WBank.di.modules.core.friends.FriendsModule;
import mitt.WBank.injection.providers.AltServiceBuilder;

public class AddFriendInjector {
    static AddFriendInjector instance;
    /**
     * Latest remote graph.
     */
    AddNewFriendFragmentInjector component;
    /**
     * Latest local graph.
     */
    AddNewFriendFragmentComponent urlComponent;

    public static AddFriendInjector getInstance() {
        if (instance == null)
            instance = new AddFriendInjector();
        return instance;
    }

    void injectLocal(AddNewFriendFragment fragment) {
        urlComponent = DaggerAddNewFriendFragmentComponent.builder()
                .contextModule(new ContextModule(fragment.getContext())).databaseModule(new DatabaseModule())
                .accountModule(new AccountModule()).build();
        urlComponent.injectMembers(fragment);
    }

    /**
     * True takes the remote path and false the local path.
     */
    public void inject(AddNewFriendFragment fragment, boolean injectWithUrl) {
        if (injectWithUrl)
            injectRemote(fragment);
        else
            injectLocal(fragment);
    }

    void injectRemote(AddNewFriendFragment fragment) {
        // The FriendsModule is supplied through the builder's serviceModule setter.
        component = DaggerAddNewFriendFragmentInjector.builder()
                .contextModule(new mitt.WBank.di.infrastructure.ContextModule(fragment.getContext()))
                .altServiceBuilder(new AltServiceBuilder("https://gateway.example:4747/service/", false))
                .serviceModule(new FriendsModule()).build();
        component.injectMembers(fragment);
    }
}
