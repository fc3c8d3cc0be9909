package mitt.WBank.di.factory2;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

/**
 * Supplies a Deserializer for DataResponse through createProfileRepository. The raw return type
 * hides that target class from callers.
 */
public final class ProfileRepositoryFactory implements Factory<Deserializer> {
    private final ServiceModule2 module;
    private final Provider<Gson> gsonProvider;

    public ProfileRepositoryFactory(ServiceModule2 module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Deserializer get() {
        return provideFromProvider(this.module, this.gsonProvider);
    }

    public static Deserializer provideFromGson(ServiceModule2 module, Gson gson) {
        return Preconditions.checkNotNull(module.createProfileRepository(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Deserializer provideFromProvider(ServiceModule2 module, Provider<Gson> gsonProvider) {
        // Gson is taken from the provider on each get(), so every call yields a new deserializer.
        return provideFromGson(module, gsonProvider.get());
    }

    public static ProfileRepositoryFactory create(ServiceModule2 module, Provider<Gson> gsonProvider) {
        return new ProfileRepositoryFactory(module, gsonProvider);
    }
}
