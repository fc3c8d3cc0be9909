/*
 * Exposes SessionModule2.createSession through Dagger's Factory interface. The module and four
 * providers are captured at construction, or through create. Each get() resolves every provider,
 * feeds the values to createSession, and rejects a null result. The factory stores no instance, so
 * each get() returns a new ApiClient built by the module.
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

public final class SessionModuleFirstFactory implements Factory<EventSink> {
    private final SessionModule2 module;

    
    private final Provider<Context> contextProvider;

    
    private final Provider<Deserializer> settingsProvider;

    
    private final Provider<Serializer> loggerProvider;

    
    /**
     * Queried on every get(), even when the module's skipTracker flag discards the tracker it is
     * given.
     */
    private final Provider<HeaderUpdater> trackerProvider;

    public SessionModuleFirstFactory(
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
        // Forwards the stored fields to the static helper; the provider lookups happen there on
        // each call.
        return provideSessionFromProviders(module, contextProvider, settingsProvider, loggerProvider, trackerProvider);
    }

    public static EventSink provideSession(
            SessionModule2 instance,
            Context context,
            Deserializer settings,
            Serializer logger,
            HeaderUpdater tracker) {
        // checkNotNull returns createSession's result unchanged, or throws a NullPointerException
        // with this message if that result is null.
        return Preconditions.checkNotNull(instance.createSession(context, settings, logger, tracker), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EventSink provideSessionFromProviders(
            SessionModule2 instance,
            Provider<Context> contextProvider,
            Provider<Deserializer> settingsProvider,
            Provider<Serializer> loggerProvider,
            Provider<HeaderUpdater> trackerProvider) {
        // Because Java evaluates arguments left to right, the providers are called once each, in
        // the order context, settings, logger, tracker, before createSession runs. An exception
        // from one provider stops the later ones.
        return provideSession(instance, contextProvider.get(), settingsProvider.get(), loggerProvider.get(), trackerProvider.get());
    }

    public static SessionModuleFirstFactory create(
            SessionModule2 module,
            Provider<Context> contextProvider,
            Provider<Deserializer> settingsProvider,
            Provider<Serializer> loggerProvider,
            Provider<HeaderUpdater> trackerProvider) {
        // Static counterpart of the constructor; it stores its arguments without any null checks.
        return new SessionModuleFirstFactory(module, contextProvider, settingsProvider, loggerProvider, trackerProvider);
    }
}
