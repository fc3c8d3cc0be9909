/*
 * Dagger-style factory that yields EventSink instances by calling createPrimaryClient on a
 * PrimaryServiceModule with values drawn from four injected providers. Control runs from get to
 * provideFromProviders, which resolves the providers, then to provideChecked, which calls the
 * module and rejects a null result. The module and providers sit in final fields set once by the
 * constructor or create, and nothing is cached between calls.
 */
package mitt.WBank.injection.providers;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class CoreProviderFactory implements dagger.internal.Factory<EventSink> {
    private final PrimaryServiceModule module;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<Deserializer> clientProvider;
    private final javax.inject.Provider<Serializer> repositoryProvider;
    private final javax.inject.Provider<HeaderUpdater> managerProvider;

    public CoreProviderFactory(PrimaryServiceModule primaryServiceModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Deserializer> clientProvider, javax.inject.Provider<Serializer> repositoryProvider, javax.inject.Provider<HeaderUpdater> managerProvider) {
        this.module = primaryServiceModule;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.repositoryProvider = repositoryProvider;
        this.managerProvider = managerProvider;
    }

    /**
     * Takes inputs that are already resolved. The module's result is passed to
     * Preconditions.checkNotNull along with the null message, and whatever that call returns is
     * handed back.
     */
    public static EventSink provideChecked(PrimaryServiceModule primaryServiceModule, Context context, Deserializer deserializer, Serializer serializer, HeaderUpdater headerUpdater) {
        // A null from the module makes checkNotNull throw a NullPointerException with that
        // message, so callers never receive null.
        return dagger.internal.Preconditions.checkNotNull(primaryServiceModule.createPrimaryClient(context, deserializer, serializer, headerUpdater), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EventSink provideFromProviders(PrimaryServiceModule primaryServiceModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Deserializer> clientProvider, javax.inject.Provider<Serializer> repositoryProvider, javax.inject.Provider<HeaderUpdater> managerProvider) {
        // Java evaluates arguments left to right, so the providers are asked for context,
        // deserializer, serializer and header updater in that order; an exception from one means
        // the later ones and the module are not reached.
        return provideChecked(primaryServiceModule, contextProvider.get(), clientProvider.get(), repositoryProvider.get(), managerProvider.get());
    }

    /**
     * Static twin of the constructor; it only stores its arguments and resolves nothing.
     */
    public static CoreProviderFactory create(PrimaryServiceModule primaryServiceModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Deserializer> clientProvider, javax.inject.Provider<Serializer> repositoryProvider, javax.inject.Provider<HeaderUpdater> managerProvider) {
        return new CoreProviderFactory(primaryServiceModule, contextProvider, clientProvider, repositoryProvider, managerProvider);
    }

    public EventSink a() {
        return get();
    }

    /**
     * Every call resolves all four providers again and calls the module again, so no result is
     * reused here.
     */
    public EventSink get() {
        return provideFromProviders(this.module, this.contextProvider, this.clientProvider, this.repositoryProvider, this.managerProvider);
    }
}
