/*
 * Contract for placing its presenter dependency into an EnterQRCodeFragment.
 */
package mitt.WBank.injection.enterqrcode;

import mitt.WBank.PresenationLayer.Fragment.EnterQRCodeFragment;

public interface EnterQRCodeInjector {

    void inject(EnterQRCodeFragment fragment);

}
