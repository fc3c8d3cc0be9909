/*
 * Supplies a Serializer by taking a Gson from its provider and passing it to
 * LayerBindings.createEntityAdapter. Unlike the other JSON factories here, its module is
 * LayerBindings rather than RepositoryModule.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class JsonRepositoryEFactory implements Factory<Serializer> {
    /**
     * The module instance whose createEntityAdapter does the construction; it is held for the
     * factory's lifetime and reused on every get().
     */
    private final LayerBindings module;
    private final Provider<Gson> provider;

    public JsonRepositoryEFactory(LayerBindings module, Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Serializer get() {
        return provideInstance(module, provider);
    }

    public static Serializer provideInstance(LayerBindings module, Provider<Gson> provider) {
        return proxyCreateEntityAdapter(module, provider.get());
    }

    public static JsonRepositoryEFactory create(LayerBindings module, Provider<Gson> provider) {
        return new JsonRepositoryEFactory(module, provider);
    }

    public static Serializer proxyCreateEntityAdapter(LayerBindings instance, Gson gson) {
        // A null result raises NullPointerException with this message.
        return Preconditions
            .checkNotNull(instance.createEntityAdapter(gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
