package mitt.WBank.di.changepassword;

import mitt.WBank.PresenationLayer.Fragment.ChangePasswordFragment;

/**
 * Contract for injecting a ChangePasswordFragment; BasicChangePasswordComponent implements it.
 */
public interface BasicChangePasswordInjector {

    void inject(ChangePasswordFragment target);
}
