/*
 * Stores a PinPresenter in a SendProblemMessageFragment's problemMessageUseCase field, which must
 * stay accessible from this package.
 */
package mitt.WBank.PresenationLayer.Fragment;

import mitt.WBank.ApplicationLayer.pin.PinPresenter;

public final class SendProblemMessageFragmentInjector {
  public static void injectSendProblemMessagePresenter(SendProblemMessageFragment instance, PinPresenter problemMessageUseCase) {
    instance.problemMessageUseCase = problemMessageUseCase;
  }
}
