/*
 * Supplies a CodeSender by passing an EventSink from its provider to
 * ApplicationModule2.createSecondService. Each get() re-reads the provider and calls the module
 * again. A null result from the module throws a NullPointerException carrying the message below.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.verification.code.CodeSender;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ReportFactory implements Factory<CodeSender> {

    private final ApplicationModule2 module;
    private final Provider<EventSink> provider;

    public ReportFactory(ApplicationModule2 module,
                         Provider<EventSink> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CodeSender provide(ApplicationModule2 module, EventSink provider) {
        return Preconditions.checkNotNull(module.createSecondService(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves the provider once and reuses the plain EventSink path, so the null check lives in
     * one place.
     */
    public static CodeSender provide(ApplicationModule2 module, Provider<EventSink> provider) {
        return provide(module, provider.get());
    }

    public static ReportFactory create(ApplicationModule2 module,
                                       Provider<EventSink> provider) {
        return new ReportFactory(module, provider);
    }

    @Override
    public CodeSender get() {
        return provide(module, provider);
    }
}
