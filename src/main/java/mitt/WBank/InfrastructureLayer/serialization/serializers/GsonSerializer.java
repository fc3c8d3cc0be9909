/*
 * Writes any object to JSON with Gson's toJson, which chooses the fields by the object's runtime
 * class.
 */
package mitt.WBank.InfrastructureLayer.serialization.serializers;

import com.google.gson.Gson;

import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public class GsonSerializer<T> implements Serializer {
    Gson gson;
    Class type;

    public GsonSerializer(Gson gson, Class obj) {
        this.gson = gson;
        type = obj;
    }

    @Override
    public String serialize(Object object) {
        return gson.toJson(object);
    }
}
