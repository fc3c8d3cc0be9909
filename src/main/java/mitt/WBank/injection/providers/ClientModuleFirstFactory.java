/*
 * Adapts ClientModule.createCache to Dagger's Factory interface so a component can get an
 * EventSink on demand. The constructor, or the static create, stores the module and four
 * providers. Each get() pulls one value from every provider, passes them to the module, and
 * rejects a null result. Nothing is cached here, so every get() returns whatever createCache
 * builds, which is a new ApiClient each time.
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

public final class ClientModuleFirstFactory implements Factory<EventSink> {
    private final ClientModule module;

    
    private final Provider<Context> contextProvider;

    
    private final Provider<Deserializer> settingsProvider;

    
    private final Provider<Serializer> loggerProvider;

    
    /**
     * Queried on every get(), even when the module's skipTracker flag makes it drop the tracker it
     * receives.
     */
    private final Provider<HeaderUpdater> trackerProvider;

    public ClientModuleFirstFactory(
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
        // Hands the stored fields to the static helper, which does the actual provider lookups.
        return provideCacheFromProviders(module, contextProvider, settingsProvider, loggerProvider, trackerProvider);
    }

    public static EventSink provideCache(
            ClientModule instance,
            Context context,
            Deserializer settings,
            Serializer logger,
            HeaderUpdater tracker) {
        // Preconditions.checkNotNull returns the value unchanged, or throws a NullPointerException
        // with this message if createCache returned null.
        return Preconditions.checkNotNull(instance.createCache(context, settings, logger, tracker), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EventSink provideCacheFromProviders(
            ClientModule instance,
            Provider<Context> contextProvider,
            Provider<Deserializer> settingsProvider,
            Provider<Serializer> loggerProvider,
            Provider<HeaderUpdater> trackerProvider) {
        // Java evaluates arguments left to right, so the providers are called once each, in the
        // order context, settings, logger, tracker, before createCache runs. If any provider
        // throws, the later providers are not called.
        return provideCache(instance, contextProvider.get(), settingsProvider.get(), loggerProvider.get(), trackerProvider.get());
    }

    public static ClientModuleFirstFactory create(
            ClientModule module,
            Provider<Context> contextProvider,
            Provider<Deserializer> settingsProvider,
            Provider<Serializer> loggerProvider,
            Provider<HeaderUpdater> trackerProvider) {
        // Static counterpart of the constructor; it stores the arguments without checking them for
        // null.
        return new ClientModuleFirstFactory(module, contextProvider, settingsProvider, loggerProvider, trackerProvider);
    }
}
