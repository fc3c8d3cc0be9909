/*
 * Turns a request object into the string ApiClient sends as a JSON body.
 */
package mitt.WBank.InfrastructureLayer.serialization.codec;

public interface Serializer {
    String serialize(final Object src);
}
