/*
 * Contract for filling a SendProblemMessageFragment's injected fields, implemented by
 * SendProblemMessageComponent.
 */
package mitt.WBank.di.sendproblem;

import mitt.WBank.PresenationLayer.Fragment.SendProblemMessageFragment;

public interface SendProblemMessageInjector {
    void inject(SendProblemMessageFragment fragment);
}
