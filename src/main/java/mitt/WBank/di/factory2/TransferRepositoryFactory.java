package mitt.WBank.di.factory2;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

/**
 * Supplies a Deserializer for TokenResponse through createTransferRepository. The raw type means
 * the target class is visible only in ServiceModule2.
 */
public final class TransferRepositoryFactory implements Factory<Deserializer> {
    private final ServiceModule2 module;
    private final Provider<Gson> gsonProvider;

    public TransferRepositoryFactory(ServiceModule2 module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Deserializer get() {
        return provideFromProvider(this.module, this.gsonProvider);
    }

    public static Deserializer provideFromGson(ServiceModule2 module, Gson gson) {
        return Preconditions.checkNotNull(module.createTransferRepository(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Deserializer provideFromProvider(ServiceModule2 module, Provider<Gson> gsonProvider) {
        // Each get() asks the provider for Gson anew and builds a new deserializer.
        return provideFromGson(module, gsonProvider.get());
    }

    public static TransferRepositoryFactory create(ServiceModule2 module, Provider<Gson> gsonProvider) {
        return new TransferRepositoryFactory(module, gsonProvider);
    }
}
