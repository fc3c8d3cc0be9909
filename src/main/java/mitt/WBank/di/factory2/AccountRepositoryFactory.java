package mitt.WBank.di.factory2;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

/**
 * Supplies the Account deserializer. The raw return type hides that target class, which is fixed
 * only in createAccountRepository.
 */
public final class AccountRepositoryFactory implements Factory<Deserializer> {
    private final ServiceModule2 module;
    private final Provider<Gson> gsonProvider;

    public AccountRepositoryFactory(ServiceModule2 module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Deserializer get() {
        return provideFromProvider(this.module, this.gsonProvider);
    }

    public static Deserializer provideFromGson(ServiceModule2 module, Gson gson) {
        return Preconditions.checkNotNull(module.createAccountRepository(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Deserializer provideFromProvider(ServiceModule2 module, Provider<Gson> gsonProvider) {
        // Each call asks the provider for Gson and builds a fresh deserializer. Nothing is cached.
        return provideFromGson(module, gsonProvider.get());
    }

    public static AccountRepositoryFactory create(ServiceModule2 module, Provider<Gson> gsonProvider) {
        return new AccountRepositoryFactory(module, gsonProvider);
    }
}
