/*
 * Supplies a Serializer from InfraModule.provideInfraService with a Gson taken from the held
 * provider. That module method builds a new GsonSerializer constructed with
 * ApplicationSettings.class, unlike ApplicationModule2's CardReceiptRequest version. Each get runs
 * newInstance, resolves the Gson, calls the module and rejects a null result. Nothing is cached
 * between calls.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class InfraAdapterFromModuleFactory implements Factory<Serializer> {
    private final InfraModule module;
    private final Provider<Gson> provider;

    public InfraAdapterFromModuleFactory(InfraModule module, Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Serializer provideInfraAdapter(InfraModule module, Gson gson) {
        return Preconditions.checkNotNull(module.provideInfraService(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Serializer provideInfraAdapterFromProvider(InfraModule module, Provider<Gson> gson) {
        // The provider is resolved once per call, before the module method runs.
        return provideInfraAdapter(module, gson.get());
    }

    public static InfraAdapterFromModuleFactory create(InfraModule module, Provider<Gson> gson) {
        return new InfraAdapterFromModuleFactory(module, gson);
    }

    @Override
    public Serializer get() {
        return newInstance();
    }

    public Serializer newInstance() {
        return provideInfraAdapterFromProvider(this.module, this.provider);
    }
}
