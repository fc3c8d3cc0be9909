/*
 * Declares the same fragment-filling call as the local contract, so either graph can serve
 * InternationalVisaCardFragment.
 */
package mitt.WBank.di.graph.components.screens.visacard;

import mitt.WBank.PresenationLayer.Fragment.InternationalVisaCardFragment;

/**
 * Injection contract implemented by DaggerInternationalVisaCardRemote.
 */
public interface InternationalVisaCardRemoteInjector {

    void inject(InternationalVisaCardFragment fragment);
}
