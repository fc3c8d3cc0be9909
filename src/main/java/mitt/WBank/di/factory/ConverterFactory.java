/*
 * Supplies a Deserializer by calling createDtoAdapter on a LayerBindings instance with a Gson
 * taken from its provider. Each get() fetches the Gson from the provider again and passes it
 * straight through; what is built from it is decided inside LayerBindings.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class ConverterFactory implements Factory<Deserializer> {

    private final LayerBindings module;
    private final Provider<Gson> provider;

    public ConverterFactory(LayerBindings module,
                            Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Deserializer provide(LayerBindings module, Gson provider) {
        // A null from createDtoAdapter makes checkNotNull throw a NullPointerException with this
        // message instead of returning null.
        return Preconditions.checkNotNull(module.createDtoAdapter(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Deserializer provide(LayerBindings module, Provider<Gson> provider) {
        return provide(module, provider.get());
    }

    public static ConverterFactory create(LayerBindings module,
                                          Provider<Gson> provider) {
        return new ConverterFactory(module, provider);
    }

    @Override
    public Deserializer get() {
        return provide(module, provider);
    }
}
