/*
 * Builds the EventSink returned by the two Cached factories, always as a new ApiClient that
 * carries the stored name. Both create methods take the same four inputs and apply one rule: the
 * HeaderUpdater is passed through unless useNullManager was set at construction, in which case
 * null is passed in its place.
 */
package mitt.WBank.injection.providers;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.http.ApiClient;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public class CachedServiceModule{
	/**
	 * Passed unchanged as ApiClient's second argument by both create methods; nothing here checks
	 * its value.
	 */
	String name;
	// When set, services are built without a HeaderUpdater.
	private boolean useNullManager;

	public CachedServiceModule(String name, boolean useNullManager) {
		this.name = name;
		this.useNullManager = useNullManager;
	}

	/**
	 * Each call returns a fresh ApiClient. For example, with useNullManager true and a non-null
	 * alerts argument, the client still receives null for the updater.
	 */
	EventSink createService(Context app, Deserializer configInfo, Serializer wrappedCredentials, HeaderUpdater alerts) {
		if (useNullManager) {
			return new ApiClient(app, name, configInfo, wrappedCredentials, null);
		}
		return new ApiClient(app, name, configInfo, wrappedCredentials, alerts);
	}

	EventSink createFallbackService(Context app, Deserializer configInfo, Serializer wrappedCredentials, HeaderUpdater alerts) {
		if (useNullManager) {
			return new ApiClient(app, name, configInfo, wrappedCredentials, null);
		}
		return new ApiClient(app, name, configInfo, wrappedCredentials, alerts);
	}
}
