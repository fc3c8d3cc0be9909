/*
 * Builds EventSink objects as ApiClient instances named by the stored name, passing the
 * HeaderUpdater through only when skipTracker is false. ReportModuleFirstFactory calls
 * createReport and ReportModuleSecondFactory calls createReportFallback.
 */
package mitt.WBank.injection.providers;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.http.ApiClient;

public class ReportModule2 {
    String name;
    /**
     * When true, each create method replaces the tracker argument with null before constructing
     * the client.
     */
    private boolean skipTracker;
    public ReportModule2(String name, boolean skipTracker){
        this.name = name;
        this.skipTracker = skipTracker;
    }

    /**
     * A new ApiClient is built on every call; the module holds no reference to it.
     */
    EventSink createReport(Context context, Deserializer settings, Serializer logger, HeaderUpdater tracker) {
        if (skipTracker) {
            return new ApiClient(context, this.name, settings, logger, null);
        } else {
            return new ApiClient(context, this.name, settings, logger, tracker);
        }
    }

    /**
     * Same arguments and same branch on skipTracker as createReport, and likewise returns a new
     * ApiClient each time.
     */
    EventSink createReportFallback(Context context, Deserializer settings, Serializer logger, HeaderUpdater tracker) {
        if (skipTracker) {
            return new ApiClient(context, this.name, settings, logger, null);
        } else {
            return new ApiClient(context, this.name, settings, logger, tracker);
        }
    }

}
