/*
 * Declares the entry point that DaggerAddDigitalWalledBookUrlComponent implements with a contract
 * built over two service clients.
 */
package mitt.WBank.di.injection.components.payments.walletbook.addbook;

import mitt.WBank.PresenationLayer.Fragment.AddNewDigitalWalledBookFragment;

/**
 * Injection contract implemented by DaggerAddDigitalWalledBookUrlComponent.
 */
public interface AddDigitalWalledBookUrlComponent {

    void inject(AddNewDigitalWalledBookFragment fragment);
}
