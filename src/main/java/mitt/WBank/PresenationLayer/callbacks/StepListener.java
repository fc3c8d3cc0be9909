/*
 * Step callback for moving to the previous step or dismissing.
 */
package mitt.WBank.PresenationLayer.callbacks;

public interface StepListener {
    void onPrevious();
    void dismiss();
}
