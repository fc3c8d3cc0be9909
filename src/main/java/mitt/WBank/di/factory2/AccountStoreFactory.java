package mitt.WBank.di.factory2;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

/**
 * Supplies the serializer from createAccountStore, which targets TokenResponse. DetailStoreFactory
 * yields the same kind of serializer.
 */
public final class AccountStoreFactory implements Factory<Serializer> {
    private final ServiceModule2 module;
    private final Provider<Gson> gsonProvider;

    public AccountStoreFactory(ServiceModule2 module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Serializer get() {
        return provideFromProvider(this.module, this.gsonProvider);
    }

    public static Serializer provideFromGson(ServiceModule2 module, Gson gson) {
        return Preconditions.checkNotNull(module.createAccountStore(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Serializer provideFromProvider(ServiceModule2 module, Provider<Gson> gsonProvider) {
        // Gson is pulled from the provider on each call, so a new serializer is built every time.
        return provideFromGson(module, gsonProvider.get());
    }

    public static AccountStoreFactory create(ServiceModule2 module, Provider<Gson> gsonProvider) {
        return new AccountStoreFactory(module, gsonProvider);
    }
}
