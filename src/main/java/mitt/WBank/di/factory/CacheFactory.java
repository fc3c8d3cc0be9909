/*
 * Supplies a Serializer. It pulls a Gson from its provider, hands it to AppModule5.provideCache
 * and rejects a null result. get() repeats this on every call, so each call returns whatever new
 * object the module builds.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class CacheFactory implements Factory<Serializer> {
    private final AppModule5 module;
    private final Provider<Gson> provider;

    public CacheFactory(AppModule5 module, Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Serializer proxyProvideCache(AppModule5 instance, Gson provider) {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // module method returns null.
        return Preconditions.checkNotNull(instance.provideCache(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Serializer provideCache(AppModule5 instance, Provider<Gson> provider) {
        return proxyProvideCache(instance, provider.get());
    }

    public static CacheFactory create(AppModule5 module, Provider<Gson> provider) {
        return new CacheFactory(module, provider);
    }

    @Override
    public Serializer get() {
        return provideCache(this.module, this.provider);
    }
}
