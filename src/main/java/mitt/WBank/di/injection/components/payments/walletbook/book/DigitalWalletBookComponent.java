package mitt.WBank.di.injection.components.payments.walletbook.book;

import mitt.WBank.PresenationLayer.Fragment.DigitalWalletBookFragment;

/**
 * Injection contract implemented by DaggerDigitalWalletBookComponent.
 */
public interface DigitalWalletBookComponent {

    void inject(DigitalWalletBookFragment fragment);
}
