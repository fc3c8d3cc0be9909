/*
 * Callback asking the implementer to remove the entry at a given position.
 */
package mitt.WBank.PresenationLayer.callbacks;

public interface CountListener {
    void removeAt(int position);
}
