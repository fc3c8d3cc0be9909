/*
 * Adapts SessionModule2.createSessionFallback to Dagger's Factory interface; the Second factory,
 * by contrast, uses createSessionAlt. The module and four providers are stored once. Each get()
 * resolves all four providers, passes their values to createSessionFallback, and rejects a null
 * result. No instance is cached, so every get() yields the new ApiClient the module constructs.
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

public final class SessionModuleThirdFactory implements Factory<EventSink> {
    private final SessionModule2 module;

    
    private final Provider<Context> contextProvider;

    
    private final Provider<Deserializer> settingsProvider;

    
    private final Provider<Serializer> loggerProvider;

    
    /**
     * Resolved on every get(), even when skipTracker on the module causes the tracker to be
     * dropped.
     */
    private final Provider<HeaderUpdater> trackerProvider;

    public SessionModuleThirdFactory(
            SessionModule2 module,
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
        // Passes the stored fields to the static helper, which does the provider lookups on each
        // call.
        return provideSessionFallbackFromProviders(module, contextProvider, settingsProvider, loggerProvider, trackerProvider);
    }

    public static EventSink provideSessionFallback(
            SessionModule2 instance,
            Context context,
            Deserializer settings,
            Serializer logger,
            HeaderUpdater tracker) {
        // checkNotNull hands back the module's client unchanged, or throws a NullPointerException
        // with this message if createSessionFallback returns null.
        return Preconditions.checkNotNull(instance.createSessionFallback(context, settings, logger, tracker), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EventSink provideSessionFallbackFromProviders(
            SessionModule2 instance,
            Provider<Context> contextProvider,
            Provider<Deserializer> settingsProvider,
            Provider<Serializer> loggerProvider,
            Provider<HeaderUpdater> trackerProvider) {
        // With left-to-right evaluation, the providers run once each, in the order context,
        // settings, logger, tracker, before createSessionFallback is called. A provider that
        // throws prevents the ones after it from running.
        return provideSessionFallback(instance, contextProvider.get(), settingsProvider.get(), loggerProvider.get(), trackerProvider.get());
    }

    public static SessionModuleThirdFactory create(
            SessionModule2 module,
            Provider<Context> contextProvider,
            Provider<Deserializer> settingsProvider,
            Provider<Serializer> loggerProvider,
            Provider<HeaderUpdater> trackerProvider) {
        // Static counterpart of the constructor; it performs no checks on the module or on any of
        // the providers.
        return new SessionModuleThirdFactory(module, contextProvider, settingsProvider, loggerProvider, trackerProvider);
    }
}
