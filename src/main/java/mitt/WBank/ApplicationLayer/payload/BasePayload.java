/*
 * Empty class with no fields or methods; none of the request classes shown here extend it.
 */
package mitt.WBank.ApplicationLayer.payload;

public class BasePayload {
}
