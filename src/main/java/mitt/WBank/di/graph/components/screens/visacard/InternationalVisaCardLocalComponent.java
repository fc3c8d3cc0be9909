/*
 * Declares the single call a graph exposes to fill an InternationalVisaCardFragment with its
 * injected dependencies.
 */
package mitt.WBank.di.graph.components.screens.visacard;

import mitt.WBank.PresenationLayer.Fragment.InternationalVisaCardFragment;

/**
 * Injection contract implemented by DaggerInternationalVisaCardLocal.
 */
public interface InternationalVisaCardLocalComponent {

    void inject(InternationalVisaCardFragment fragment);
}
