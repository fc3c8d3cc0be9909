/*
 * Declares two overloaded inject methods, one per visa card fragment; a caller holding one
 * component instance can inject both screens through it.
 */
package mitt.WBank.di.graph.components.screens.visa.cardrequest;

import mitt.WBank.PresenationLayer.Fragment.ReqsuestInternationalVisaCradFragment;
import mitt.WBank.PresenationLayer.Fragment.RequsetPinOfInternationalVisaCardFragment;

/**
 * Injection contract implemented by DaggerVisaPinRemote. One graph serves both visa card screens: the card
 * request and the PIN request.
 */
public interface VisaPinRemoteComponent {

    void inject(ReqsuestInternationalVisaCradFragment fragment);

    void inject(RequsetPinOfInternationalVisaCardFragment fragment);
}
