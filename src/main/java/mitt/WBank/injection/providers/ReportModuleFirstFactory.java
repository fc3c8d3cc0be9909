/*
 * Exposes ReportModule2.createReport through Dagger's Factory interface. The module and four
 * providers are captured once, at construction or through create. Each get() resolves all four
 * providers, calls createReport with their values, and rejects a null result. No instance is kept
 * between calls, so each get() returns the new ApiClient that createReport builds.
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

public final class ReportModuleFirstFactory implements Factory<EventSink> {
    private final ReportModule2 module;

    
    private final Provider<Context> contextProvider;

    
    private final Provider<Deserializer> settingsProvider;

    
    private final Provider<Serializer> loggerProvider;

    
    /**
     * Resolved on every get(), even when the module's skipTracker flag causes the tracker to be
     * dropped.
     */
    private final Provider<HeaderUpdater> trackerProvider;

    public ReportModuleFirstFactory(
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
        // Passes the stored fields to the static helper, where the providers are actually queried.
        return provideReportFromProviders(module, contextProvider, settingsProvider, loggerProvider, trackerProvider);
    }

    public static EventSink provideReport(
            ReportModule2 instance,
            Context context,
            Deserializer settings,
            Serializer logger,
            HeaderUpdater tracker) {
        // checkNotNull returns createReport's result as is, or throws a NullPointerException with
        // this message if that result is null.
        return Preconditions.checkNotNull(instance.createReport(context, settings, logger, tracker), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EventSink provideReportFromProviders(
            ReportModule2 instance,
            Provider<Context> contextProvider,
            Provider<Deserializer> settingsProvider,
            Provider<Serializer> loggerProvider,
            Provider<HeaderUpdater> trackerProvider) {
        // With left-to-right argument evaluation, the providers run once each, in the order
        // context, settings, logger, tracker, before createReport is called. If one of them
        // throws, the ones after it are skipped.
        return provideReport(instance, contextProvider.get(), settingsProvider.get(), loggerProvider.get(), trackerProvider.get());
    }

    public static ReportModuleFirstFactory create(
            ReportModule2 module,
            Provider<Context> contextProvider,
            Provider<Deserializer> settingsProvider,
            Provider<Serializer> loggerProvider,
            Provider<HeaderUpdater> trackerProvider) {
        // Static counterpart of the constructor; none of the arguments are checked for null.
        return new ReportModuleFirstFactory(module, contextProvider, settingsProvider, loggerProvider, trackerProvider);
    }
}
