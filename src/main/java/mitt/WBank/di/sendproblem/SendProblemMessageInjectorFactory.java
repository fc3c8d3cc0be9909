/*
 * Same single inject method, implemented by SendProblemMessageDaggerComponent for the
 * remote-backed setup.
 */
package mitt.WBank.di.sendproblem;

import mitt.WBank.PresenationLayer.Fragment.SendProblemMessageFragment;

public interface SendProblemMessageInjectorFactory {
    void inject(SendProblemMessageFragment fragment);
}
