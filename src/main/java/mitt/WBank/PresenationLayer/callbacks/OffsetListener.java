/*
 * Callback that receives the new position when a page changes.
 */
package mitt.WBank.PresenationLayer.callbacks;

public interface OffsetListener {
    void onPageChanged(int position);
}
