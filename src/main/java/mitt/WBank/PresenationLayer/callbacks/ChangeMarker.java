/*
 * Declares no methods, so implementers only become assignable to this type.
 */
package mitt.WBank.PresenationLayer.callbacks;

public interface ChangeMarker {
}
