/*
 * Builds EventSink objects as ApiClient instances that carry the stored name and, unless
 * skipTracker is set, the given HeaderUpdater. The three create methods take the same arguments
 * and share one branch. SessionModuleFirstFactory calls createSession, SessionModuleSecondFactory
 * calls createSessionAlt, and SessionModuleThirdFactory calls createSessionFallback.
 */
package mitt.WBank.injection.providers;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.http.ApiClient;

public class SessionModule2 {
    String name;
    /**
     * When true, all three create methods pass null in place of the tracker, so the HeaderUpdater
     * they receive has no effect.
     */
    private boolean skipTracker;
    public SessionModule2(String name, boolean skipTracker){
        this.name = name;
        this.skipTracker = skipTracker;
    }

    /**
     * Returns a new ApiClient on every call; nothing is kept in the module.
     */
    EventSink createSession(Context context, Deserializer settings, Serializer logger, HeaderUpdater tracker) {
        if (skipTracker) {
            return new ApiClient(context, this.name, settings, logger, null);
        } else {
            return new ApiClient(context, this.name, settings, logger, tracker);
        }
    }

    /**
     * Branches on skipTracker exactly as createSession does, so its result differs only in being a
     * separate instance.
     */
    EventSink createSessionAlt(Context context, Deserializer settings, Serializer logger, HeaderUpdater tracker) {
        if (skipTracker) {
            return new ApiClient(context, this.name, settings, logger, null);
        } else {
            return new ApiClient(context, this.name, settings, logger, tracker);
        }
    }

    /**
     * Follows the same branch as the other two methods and also returns a fresh ApiClient on every
     * call.
     */
    EventSink createSessionFallback(Context context, Deserializer settings, Serializer logger, HeaderUpdater tracker) {
        if (skipTracker) {
            return new ApiClient(context, this.name, settings, logger, null);
        } else {
            return new ApiClient(context, this.name, settings, logger, tracker);
        }
    }

}
