/*
 * Declares the single entry point that fills an AddNewFriendFragment's injected members.
 */
package mitt.WBank.di.components.presentation.fragment.addnewfriend;

import mitt.WBank.PresenationLayer.Fragment.AddNewFriendFragment;

public interface AddNewFriendFragmentComponent {
    void injectMembers(AddNewFriendFragment targetFragment);
}
