package mitt.WBank.di.injection.components.payments.walletbook.book;

import mitt.WBank.PresenationLayer.Fragment.DigitalWalletBookFragment;

/**
 * Injection contract implemented by DaggerDigitalWalletBookUrlComponent.
 */
public interface DigitalWalletBookUrlComponent {

    void inject(DigitalWalletBookFragment fragment);
}
