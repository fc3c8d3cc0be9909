/*
 * Adds no fields to the OperationState and Message response.
 */
package mitt.WBank.ApplicationLayer.response;

public class Statement extends ApplicationSettings {
}
