package mitt.WBank.di.changepassword;

import mitt.WBank.PresenationLayer.Fragment.ChangePasswordFragment;

/**
 * Single-method contract for injecting a ChangePasswordFragment, implemented by
 * ChangePasswordComponent.
 */
public interface ChangePasswordInjector {

    void inject(ChangePasswordFragment target);
}
