/*
 * Builds an ApiClient, typed as EventSink, from a name and skip flag fixed at construction,
 * passing null as the HeaderUpdater when the flag is set. Each createReport call returns a new
 * client.
 */
package mitt.WBank.injection.providers;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.http.ApiClient;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public class ReportModule {
    String name;
    private boolean skipManager;

    /**
     * Both values apply to every client this module builds.
     */
    public ReportModule(String name, boolean skipManager) {
        this.name = name;
        this.skipManager = skipManager;
    }


    // The header updater is left out when skipManager is set
    EventSink createReport(Context context, Deserializer deserializer, Serializer serializer, HeaderUpdater manager) {
        if(skipManager)return new ApiClient(context, name, deserializer, serializer, null);
        return new ApiClient(context, name, deserializer, serializer, manager);
    }

}
