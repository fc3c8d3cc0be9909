package mitt.WBank.injection.providers;

import android.content.Context;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.http.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

/**
 * Supplies an EventSink from CoreModule.provideTertiary. No client is kept, so each get()
 * constructs a new one from freshly resolved inputs.
 */
public final class TertiaryServiceFactory2 implements c.a.b_2<EventSink> {
    private final CoreModule module;
    private final javax.a.a_2<Context> contextProvider;
    private final javax.a.a_2<Deserializer> clientProvider;
    private final javax.a.a_2<Serializer> repositoryProvider;
    private final javax.a.a_2<HeaderUpdater> managerProvider;

    public TertiaryServiceFactory2(CoreModule coreModule, javax.a.a_2<Context> contextProvider, javax.a.a_2<Deserializer> clientProvider, javax.a.a_2<Serializer> repositoryProvider, javax.a.a_2<HeaderUpdater> managerProvider) {
        this.module = coreModule;
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
        this.repositoryProvider = repositoryProvider;
        this.managerProvider = managerProvider;
    }

    public static EventSink provideChecked(CoreModule coreModule, Context context, Deserializer deserializer, Serializer serializer, HeaderUpdater headerUpdater) {
        // The module's result passes through c.a.d_2.a with the null message, and callers get that
        // call's return value.
        return c.a.d_2.a(coreModule.provideTertiary(context, deserializer, serializer, headerUpdater), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static EventSink provideFromProviders(CoreModule coreModule, javax.a.a_2<Context> contextProvider, javax.a.a_2<Deserializer> clientProvider, javax.a.a_2<Serializer> repositoryProvider, javax.a.a_2<HeaderUpdater> managerProvider) {
        // Each provider is asked once per call, left to right: context, deserializer, serializer,
        // header updater. The header updater is asked even when skipManager makes the module
        // ignore it.
        return provideChecked(coreModule, contextProvider.a(), clientProvider.a(), repositoryProvider.a(), managerProvider.a());
    }

    public static TertiaryServiceFactory2 create(CoreModule coreModule, javax.a.a_2<Context> contextProvider, javax.a.a_2<Deserializer> clientProvider, javax.a.a_2<Serializer> repositoryProvider, javax.a.a_2<HeaderUpdater> managerProvider) {
        return new TertiaryServiceFactory2(coreModule, contextProvider, clientProvider, repositoryProvider, managerProvider);
    }

    @Override
    public EventSink a() {
        return get();
    }

    public EventSink get() {
        return provideFromProviders(this.module, this.contextProvider, this.clientProvider, this.repositoryProvider, this.managerProvider);
    }
}
