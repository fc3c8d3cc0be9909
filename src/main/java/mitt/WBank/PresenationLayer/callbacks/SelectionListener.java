/*
 * Callback telling the implementer which position is now selected.
 */
package mitt.WBank.PresenationLayer.callbacks;

public interface SelectionListener {
    void selectPosition(int position);
}
