/*
 * Declares the one method that supplies a SignUpActivity with its dependencies.
 */
package mitt.WBank.signup.injection;

import mitt.WBank.PresenationLayer.Activties.SignUpActivity;

public interface SignUpInjector {
  void injectMembers(SignUpActivity activity);
}
