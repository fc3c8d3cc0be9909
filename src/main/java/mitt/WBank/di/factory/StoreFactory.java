/*
 * Supplies a Deserializer from AppModule5.provideCacheStore, which gives the Gson
 * VoucherResponse.class as its target type. Each get() resolves the Gson provider and calls the
 * module again. A null return throws a NullPointerException with the fixed @Provides message.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class StoreFactory implements Factory<Deserializer> {
    private final AppModule5 module;
    private final Provider<Gson> provider;

    public StoreFactory(AppModule5 module, Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Deserializer proxyProvideStore(AppModule5 instance, Gson provider) {
        // Calls provideCacheStore, not provideCache; provideCache is the method behind the
        // Serializer that CacheFactory supplies.
        return Preconditions.checkNotNull(instance.provideCacheStore(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Deserializer provideStore(AppModule5 instance, Provider<Gson> provider) {
        return proxyProvideStore(instance, provider.get());
    }

    public static StoreFactory create(AppModule5 module, Provider<Gson> provider) {
        return new StoreFactory(module, provider);
    }

    @Override
    public Deserializer get() {
        return provideStore(this.module, this.provider);
    }
}
