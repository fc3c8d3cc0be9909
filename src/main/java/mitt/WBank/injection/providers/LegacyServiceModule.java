/*
 * Builds the EventSink for LegacyServiceModuleFactory as a new ApiClient that carries the stored
 * name. The module has three create methods, all with the same parameters and the same body, so
 * the one a caller picks does not change the result. Each substitutes null for the HeaderUpdater
 * when useNullManager was set at construction.
 */
package mitt.WBank.injection.providers;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.http.ApiClient;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public class LegacyServiceModule{
	String name;
	// When set, services are built without a HeaderUpdater.
	private boolean useNullManager;

	public LegacyServiceModule(String name, boolean useNullManager) {
		this.name = name;
		this.useNullManager = useNullManager;
	}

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

	/**
	 * Identical to createService and createFallbackService: a new ApiClient per call, with alerts
	 * dropped when useNullManager is true.
	 */
	EventSink createThirdService(Context app, Deserializer configInfo, Serializer wrappedCredentials, HeaderUpdater alerts) {
		if (useNullManager) {
			return new ApiClient(app, name, configInfo, wrappedCredentials, null);
		}
		return new ApiClient(app, name, configInfo, wrappedCredentials, alerts);
	}
}
