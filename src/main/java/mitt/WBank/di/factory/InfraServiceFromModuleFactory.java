/*
 * Supplies a Deserializer from InfraModule.provideInfraAdapter, passing in a Gson from the held
 * provider. That module method builds a new GsonDeserializer constructed with
 * ApplicationSettings.class on each call. get walks newInstance, provideInfraServiceFromProvider
 * and provideInfraService, and Preconditions.checkNotNull stops a null result. Every get repeats
 * the provider lookup and the module call.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class InfraServiceFromModuleFactory implements Factory<Deserializer> {
    private final InfraModule module;
    private final Provider<Gson> provider;

    public InfraServiceFromModuleFactory(InfraModule module, Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Deserializer provideInfraService(InfraModule module, Gson gson) {
        return Preconditions.checkNotNull(module.provideInfraAdapter(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Deserializer provideInfraServiceFromProvider(InfraModule module, Provider<Gson> gson) {
        // The provider lookup precedes the module call, so a failing provider stops the chain
        // before InfraModule is reached.
        return provideInfraService(module, gson.get());
    }

    public static InfraServiceFromModuleFactory create(InfraModule module, Provider<Gson> gson) {
        return new InfraServiceFromModuleFactory(module, gson);
    }

    @Override
    public Deserializer get() {
        return newInstance();
    }

    public Deserializer newInstance() {
        return provideInfraServiceFromProvider(this.module, this.provider);
    }
}
