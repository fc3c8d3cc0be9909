/*
 * Produces the Deserializer bound by ApplicationModule.provideQueryStore, a GsonDeserializer for
 * ApplicationSettingsAlt. get() resolves a Gson through the stored provider, passes it to the
 * module, and throws if the module returns null. The factory type itself carries no qualifier; it
 * is tied to the queryStore binding only through the module method it calls.
 */
package mitt.WBank.di.modules2;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class QueryStoreFactory implements Factory<Deserializer> {
    private final ApplicationModule module;
    private final Provider<Gson> gsonProvider;

    public QueryStoreFactory(ApplicationModule applicationModule, Provider<Gson> gsonProvider) {
        this.module = applicationModule;
        this.gsonProvider = gsonProvider;
    }

    public static Deserializer provideChecked(ApplicationModule applicationModule, Gson gson) {
        // Calling provideQueryStore rather than provideReader is what separates this factory from
        // ReaderFactory, which has the same shape.
        return Preconditions.checkNotNull(applicationModule.provideQueryStore(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Deserializer provideChecked(ApplicationModule module, Provider<Gson> gsonProvider) {
        return provideChecked(module, gsonProvider.get());
    }

    public static QueryStoreFactory create(ApplicationModule applicationModule, Provider<Gson> gsonProvider) {
        return new QueryStoreFactory(applicationModule, gsonProvider);
    }

    @Override
    public Deserializer get() {
        return provideInstance();
    }

    public Deserializer provideInstance() {
        return provideChecked(this.module, this.gsonProvider);
    }
}
