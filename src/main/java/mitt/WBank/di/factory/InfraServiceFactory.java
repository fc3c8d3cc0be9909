/*
 * Supplies a Deserializer from DataModuleB.createRemoteStore, fed with a Gson from the held
 * provider. Each get follows newInstance to provideServiceFromProvider, which resolves the Gson
 * and calls provideService. provideService then rejects a null module result with a
 * NullPointerException. InfraRepositoryFactory calls createRemoteStoreC instead, so changing
 * either module method affects only its own factory.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class InfraServiceFactory implements Factory<Deserializer> {
    private final DataModuleB module;
    private final Provider<Gson> provider;

    public InfraServiceFactory(DataModuleB module, Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Deserializer provideService(DataModuleB module, Gson gson) {
        return Preconditions.checkNotNull(module.createRemoteStore(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Deserializer provideServiceFromProvider(DataModuleB module, Provider<Gson> gson) {
        // The provider is queried every time, so sharing of the Gson is decided by that provider.
        return provideService(module, gson.get());
    }

    public static InfraServiceFactory create(DataModuleB module, Provider<Gson> gson) {
        return new InfraServiceFactory(module, gson);
    }

    @Override
    public Deserializer get() {
        return newInstance();
    }

    public Deserializer newInstance() {
        return provideServiceFromProvider(this.module, this.provider);
    }
}
