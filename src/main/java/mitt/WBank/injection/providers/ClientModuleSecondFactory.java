/*
 * Wraps ClientModule.createFallbackCache as a Dagger Factory for EventSink. The module and four
 * providers are captured when the factory is built. Each get() fetches a fresh value from each
 * provider, calls the module, and checks that the result is not null. The factory keeps no
 * instance of its own, so repeated get() calls yield separate ApiClient objects.
 */
package mitt.WBank.injection.providers;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class ClientModuleSecondFactory implements Factory<EventSink> {
    private final ClientModule module;

    
    private final Provider<Context> contextProvider;

    
    private final Provider<Deserializer> settingsProvider;

    
    private final Provider<Serializer> loggerProvider;

    
    /**
     * Its get() runs on every request, whether or not the module ends up passing the tracker on or
     * replacing it with null.
     */
    private final Provider<HeaderUpdater> trackerProvider;

    public ClientModuleSecondFactory(
            ClientModule module,
            Provider<Context> contextProvider,
            Provider<Deserializer> settingsProvider,
            Provider<Serializer> loggerProvider,
            Provider<HeaderUpdater> trackerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.loggerProvider = loggerProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public EventSink get() {
        // The provider lookups are left to the static helper so they happen on each call rather
        // than once at construction.
        return provideFallbackCacheFromProviders(module, contextProvider, settingsProvider, loggerProvider, trackerProvider);
    }

    public static EventSink provideFallbackCache(
            ClientModule instance,
            Context context,
            Deserializer settings,
            Serializer logger,
            HeaderUpdater tracker) {
        // checkNotNull passes a non-null client straight through and throws a NullPointerException
        // with this message when createFallbackCache gives null.
        return Preconditions.checkNotNull(instance.createFallbackCache(context, settings, logger, tracker), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EventSink provideFallbackCacheFromProviders(
            ClientModule instance,
            Provider<Context> contextProvider,
            Provider<Deserializer> settingsProvider,
            Provider<Serializer> loggerProvider,
            Provider<HeaderUpdater> trackerProvider) {
        // Arguments are evaluated left to right, so context, settings, logger and tracker are each
        // obtained exactly once per call, in that order. An exception from an earlier provider
        // stops the later ones from running.
        return provideFallbackCache(instance, contextProvider.get(), settingsProvider.get(), loggerProvider.get(), trackerProvider.get());
    }

    public static ClientModuleSecondFactory create(
            ClientModule module,
            Provider<Context> contextProvider,
            Provider<Deserializer> settingsProvider,
            Provider<Serializer> loggerProvider,
            Provider<HeaderUpdater> trackerProvider) {
        // Builds the factory from the same five arguments as the constructor, without validating
        // any of them.
        return new ClientModuleSecondFactory(module, contextProvider, settingsProvider, loggerProvider, trackerProvider);
    }
}
