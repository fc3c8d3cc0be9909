package mitt.WBank.di.factory2;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

/**
 * Supplies the serializer from createDetailStore, which targets TokenResponse just as
 * AccountStoreFactory's does. The two results are separate instances.
 */
public final class DetailStoreFactory implements Factory<Serializer> {
    private final ServiceModule2 module;
    private final Provider<Gson> gsonProvider;

    public DetailStoreFactory(ServiceModule2 module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Serializer get() {
        return provideFromProvider(this.module, this.gsonProvider);
    }

    public static Serializer provideFromGson(ServiceModule2 module, Gson gson) {
        return Preconditions.checkNotNull(module.createDetailStore(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Serializer provideFromProvider(ServiceModule2 module, Provider<Gson> gsonProvider) {
        // Gson is fetched per call, and no instance is kept between get() calls.
        return provideFromGson(module, gsonProvider.get());
    }

    public static DetailStoreFactory create(ServiceModule2 module, Provider<Gson> gsonProvider) {
        return new DetailStoreFactory(module, gsonProvider);
    }
}
