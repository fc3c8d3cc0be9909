package mitt.WBank.di.factory2;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

/**
 * Supplies the Statement serializer. It is typed only as raw Serializer, so Statement is visible
 * only in ServiceModule2.
 */
public final class StatementStoreFactory implements Factory<Serializer> {
    private final ServiceModule2 module;
    private final Provider<Gson> gsonProvider;

    public StatementStoreFactory(ServiceModule2 module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Serializer get() {
        return provideFromProvider(this.module, this.gsonProvider);
    }

    public static Serializer provideFromGson(ServiceModule2 module, Gson gson) {
        // A null from the module fails here with this message instead of propagating.
        return Preconditions.checkNotNull(module.createStatementStore(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Serializer provideFromProvider(ServiceModule2 module, Provider<Gson> gsonProvider) {
        return provideFromGson(module, gsonProvider.get());
    }

    public static StatementStoreFactory create(ServiceModule2 module, Provider<Gson> gsonProvider) {
        return new StatementStoreFactory(module, gsonProvider);
    }
}
