/*
 * Declares one method that injects a VerifyActivationCodeActivity's dependencies.
 */
package mitt.WBank.di.verifycode;

import mitt.WBank.PresenationLayer.Activties.VerifyActivationCodeActivity;

public interface VerifyCodeComponent {
  
  void inject(VerifyActivationCodeActivity activity);
}
