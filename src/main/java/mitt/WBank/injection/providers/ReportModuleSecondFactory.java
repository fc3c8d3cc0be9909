/*
 * Wraps ReportModule2.createReportFallback as a Dagger Factory for EventSink. The module and its
 * four input providers are stored when the factory is made. Each get() obtains a fresh value from
 * every provider, calls the module, and checks the result for null. Because nothing is cached
 * here, every get() gives a distinct ApiClient.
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

public final class ReportModuleSecondFactory implements Factory<EventSink> {
    private final ReportModule2 module;

    
    private final Provider<Context> contextProvider;

    
    private final Provider<Deserializer> settingsProvider;

    
    private final Provider<Serializer> loggerProvider;

    
    /**
     * This provider's get() is invoked on every request, whether or not the module forwards the
     * tracker or substitutes null.
     */
    private final Provider<HeaderUpdater> trackerProvider;

    public ReportModuleSecondFactory(
            ReportModule2 module,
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
        // The provider lookups are left to the static helper so they happen on each get() rather
        // than once when the factory is built.
        return provideReportFallbackFromProviders(module, contextProvider, settingsProvider, loggerProvider, trackerProvider);
    }

    public static EventSink provideReportFallback(
            ReportModule2 instance,
            Context context,
            Deserializer settings,
            Serializer logger,
            HeaderUpdater tracker) {
        // A non-null client passes through unchanged. A null from createReportFallback makes
        // checkNotNull throw a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.createReportFallback(context, settings, logger, tracker), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EventSink provideReportFallbackFromProviders(
            ReportModule2 instance,
            Provider<Context> contextProvider,
            Provider<Deserializer> settingsProvider,
            Provider<Serializer> loggerProvider,
            Provider<HeaderUpdater> trackerProvider) {
        // Arguments are evaluated left to right, so context, settings, logger and tracker are each
        // fetched once per call, in that order. A failure in one provider prevents the remaining
        // ones from being called.
        return provideReportFallback(instance, contextProvider.get(), settingsProvider.get(), loggerProvider.get(), trackerProvider.get());
    }

    public static ReportModuleSecondFactory create(
            ReportModule2 module,
            Provider<Context> contextProvider,
            Provider<Deserializer> settingsProvider,
            Provider<Serializer> loggerProvider,
            Provider<HeaderUpdater> trackerProvider) {
        // Creates the factory from the same five arguments as the constructor and performs no
        // validation.
        return new ReportModuleSecondFactory(module, contextProvider, settingsProvider, loggerProvider, trackerProvider);
    }
}
