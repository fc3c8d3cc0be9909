/*
 * Declares the injection entry point that DaggerAddDigitalWalledBookComponent implements by
 * handing the fragment a contract from CacheFactory.
 */
package mitt.WBank.di.injection.components.payments.walletbook.addbook;

import mitt.WBank.PresenationLayer.Fragment.AddNewDigitalWalledBookFragment;

/**
 * Injection contract implemented by DaggerAddDigitalWalledBookComponent.
 */
public interface AddDigitalWalledBookComponent {

    void inject(AddNewDigitalWalledBookFragment fragment);
}
