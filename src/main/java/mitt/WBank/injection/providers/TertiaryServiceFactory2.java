/*
 * Exposes CoreModule.provideTertiary as a Factory<EventSink>. A get call runs provideFromProviders
 * on the stored module and providers, which draws one value from each provider and hands them to
 * provideChecked, where the module builds the client and a null result is rejected. All five
 * fields are final and set once at construction, and no result is cached.
 */
package mitt.WBank.injection.providers;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class TertiaryServiceFactory2 implements dagger.internal.Factory<EventSink> {
    private final CoreModule module;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<Deserializer> clientProvider;
    private final javax.inject.Provider<Serializer> repositoryProvider;
    private final javax.inject.Provider<HeaderUpdater> managerProvider;

    public TertiaryServiceFactory2(CoreModule coreModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Deserializer> clientProvider, javax.inject.Provider<Serializer> repositoryProvider, javax.inject.Provider<HeaderUpdater> managerProvider) {
        this.module = coreModule;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.repositoryProvider = repositoryProvider;
        this.managerProvider = managerProvider;
    }

    /**
     * provideTertiary has the same body as the other CoreModule provide methods, so the client's
     * settings come only from the module's name and skipManager flag.
     */
    public static EventSink provideChecked(CoreModule coreModule, Context context, Deserializer deserializer, Serializer serializer, HeaderUpdater headerUpdater) {
        // The module's result passes through Preconditions.checkNotNull with the null message, and
        // callers get that call's return value.
        return dagger.internal.Preconditions.checkNotNull(coreModule.provideTertiary(context, deserializer, serializer, headerUpdater), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EventSink provideFromProviders(CoreModule coreModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Deserializer> clientProvider, javax.inject.Provider<Serializer> repositoryProvider, javax.inject.Provider<HeaderUpdater> managerProvider) {
        // The header updater is resolved even when skipManager will drop it, so managerProvider
        // must succeed for any client to be built.
        return provideChecked(coreModule, contextProvider.get(), clientProvider.get(), repositoryProvider.get(), managerProvider.get());
    }

    public static TertiaryServiceFactory2 create(CoreModule coreModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Deserializer> clientProvider, javax.inject.Provider<Serializer> repositoryProvider, javax.inject.Provider<HeaderUpdater> managerProvider) {
        // Static alternative to the constructor that only keeps references.
        return new TertiaryServiceFactory2(coreModule, contextProvider, clientProvider, repositoryProvider, managerProvider);
    }

    public EventSink a() {
        return get();
    }

    /**
     * Each call rebuilds from the providers, and repeated calls never share an instance created
     * here.
     */
    public EventSink get() {
        return provideFromProviders(this.module, this.contextProvider, this.clientProvider, this.repositoryProvider, this.managerProvider);
    }
}
