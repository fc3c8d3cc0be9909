/*
 * Supplies a Deserializer by passing a Gson from the held provider to
 * LayerBindings.createEntityConverter. get goes through newInstance to provideAdapterFromProvider,
 * which resolves the Gson and calls provideAdapter. provideAdapter throws a NullPointerException
 * with the message shown if the module returns null. The static helpers also let callers that
 * already hold a Gson skip the provider.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class ConfigInfraAdapterFactory implements Factory<Deserializer> {
    private final LayerBindings module;
    private final Provider<Gson> provider;

    public ConfigInfraAdapterFactory(LayerBindings module, Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Deserializer provideAdapter(LayerBindings module, Gson gson) {
        return Preconditions.checkNotNull(module.createEntityConverter(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Declared after provideAdapter, but it is the outer step: it resolves the provider and then
     * delegates inward.
     */
    public static Deserializer provideAdapterFromProvider(LayerBindings module, Provider<Gson> gson) {
        return provideAdapter(module, gson.get());
    }

    public static ConfigInfraAdapterFactory create(LayerBindings module, Provider<Gson> gson) {
        return new ConfigInfraAdapterFactory(module, gson);
    }

    @Override
    public Deserializer get() {
        return newInstance();
    }

    public Deserializer newInstance() {
        return provideAdapterFromProvider(this.module, this.provider);
    }
}
