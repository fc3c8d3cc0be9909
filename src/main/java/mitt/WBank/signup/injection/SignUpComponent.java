/*
 * Declares the one method that injects a SignUpActivity's dependencies.
 */
package mitt.WBank.signup.injection;

import mitt.WBank.PresenationLayer.Activties.SignUpActivity;

public interface SignUpComponent {
  void injectMembers(SignUpActivity activity);
}
