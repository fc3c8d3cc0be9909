/*
 * Validation callback with a validate() action and an isValid() boolean query.
 */
package mitt.WBank.PresenationLayer.callbacks;

public interface ValidationListener {
    void validate();
    boolean isValid();
}
