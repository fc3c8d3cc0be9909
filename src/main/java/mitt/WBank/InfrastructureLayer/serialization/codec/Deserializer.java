/*
 * Turns a response string into a model object; ApiClient uses it for success bodies and for some
 * 400 bodies.
 */
package mitt.WBank.InfrastructureLayer.serialization.codec;

public interface Deserializer {

    Object deserialize(final String jsonField);

}
