/*
 * Contract the Lite component implements to inject an EnterQRCodeFragment.
 */
package mitt.WBank.injection.enterqrcode;

import mitt.WBank.PresenationLayer.Fragment.EnterQRCodeFragment;

public interface EnterQRCodeMembersInjector {

  void inject(EnterQRCodeFragment fragment);
}
