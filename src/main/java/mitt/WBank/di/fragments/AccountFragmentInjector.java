/*
 * Declares how an AccountFragment receives its presenters; EmptyAccountFragmentInjector implements
 * it.
 */
package mitt.WBank.di.fragments;

import mitt.WBank.PresenationLayer.Fragment.AccountFragment;

public interface AccountFragmentInjector {
    void injectFragment(AccountFragment accountFragment);
}
