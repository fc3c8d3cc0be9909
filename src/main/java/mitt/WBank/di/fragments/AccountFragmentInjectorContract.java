/*
 * Declares the fragment injection method implemented by AccountFragmentInjectorComponent.
 */
package mitt.WBank.di.fragments;

import mitt.WBank.PresenationLayer.Fragment.AccountFragment;

public interface AccountFragmentInjectorContract {
    void injectFragment(AccountFragment accountFragment);
}
