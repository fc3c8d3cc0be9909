/*
 * Declares a one-method contract for injecting an AddNewFriendFragment;
 * DaggerAddNewFriendFragmentInjector implements it.
 */
package mitt.WBank.di.components.presentation.fragment.addnewfriend;

import mitt.WBank.PresenationLayer.Fragment.AddNewFriendFragment;

public interface AddNewFriendFragmentInjector {
    void injectMembers(AddNewFriendFragment targetFragment);
}
