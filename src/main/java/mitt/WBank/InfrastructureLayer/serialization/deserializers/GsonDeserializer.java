/*
 * Parses response text with Gson into the class given at construction and casts it unchecked to T,
 * so a mismatched T fails only where the result is used.
 */
package mitt.WBank.InfrastructureLayer.serialization.deserializers;

import com.google.gson.Gson;

import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public class GsonDeserializer<T> implements Deserializer {
    Gson gson;
    Class type;

    public GsonDeserializer(Gson gson, Class obj) {
        this.gson = gson;
        this.type = obj;
    }

    @Override
    public T deserialize(String response) {
        return (T) gson.fromJson(response, type);

    }
}
