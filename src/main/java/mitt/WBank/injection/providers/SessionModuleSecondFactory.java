/*
 * Wraps SessionModule2.createSessionAlt, not createSessionFallback, as a Dagger Factory for
 * EventSink. The module and four providers are fixed when the factory is built. Each get() takes a
 * fresh value from every provider, calls the module, and checks that the result is not null. With
 * no caching here, repeated get() calls return separate ApiClient objects.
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

public final class SessionModuleSecondFactory implements Factory<EventSink> {
    private final SessionModule2 module;

    
    private final Provider<Context> contextProvider;

    
    private final Provider<Deserializer> settingsProvider;

    
    private final Provider<Serializer> loggerProvider;

    
    /**
     * This provider's get() runs on every request, whether the module keeps the tracker or
     * replaces it with null.
     */
    private final Provider<HeaderUpdater> trackerProvider;

    public SessionModuleSecondFactory(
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
        // The static helper performs the provider lookups, so they happen on each get() and not
        // once at construction.
        return provideSessionAltFromProviders(module, contextProvider, settingsProvider, loggerProvider, trackerProvider);
    }

    public static EventSink provideSessionAlt(
            SessionModule2 instance,
            Context context,
            Deserializer settings,
            Serializer logger,
            HeaderUpdater tracker) {
        // A non-null client from createSessionAlt passes straight through. A null makes
        // checkNotNull throw a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.createSessionAlt(context, settings, logger, tracker), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EventSink provideSessionAltFromProviders(
            SessionModule2 instance,
            Provider<Context> contextProvider,
            Provider<Deserializer> settingsProvider,
            Provider<Serializer> loggerProvider,
            Provider<HeaderUpdater> trackerProvider) {
        // Arguments are evaluated left to right, so context, settings, logger and tracker are each
        // fetched once per call, in that order. If one provider throws, the remaining providers
        // are not reached.
        return provideSessionAlt(instance, contextProvider.get(), settingsProvider.get(), loggerProvider.get(), trackerProvider.get());
    }

    public static SessionModuleSecondFactory create(
            SessionModule2 module,
            Provider<Context> contextProvider,
            Provider<Deserializer> settingsProvider,
            Provider<Serializer> loggerProvider,
            Provider<HeaderUpdater> trackerProvider) {
        // Builds the factory from the same five arguments as the constructor and does not validate
        // them.
        return new SessionModuleSecondFactory(module, contextProvider, settingsProvider, loggerProvider, trackerProvider);
    }
}
