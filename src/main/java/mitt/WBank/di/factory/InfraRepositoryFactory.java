/*
 * Supplies a Deserializer by passing a Gson from the held provider to
 * DataModuleB.createRemoteStoreC. get runs newInstance, then provideRepositoryFromProvider, then
 * provideRepository. The last step throws a NullPointerException with the message shown if the
 * module returns null. It sits beside InfraServiceFactory, which uses createRemoteStore on the
 * same module and the same types.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class InfraRepositoryFactory implements Factory<Deserializer> {
    private final DataModuleB module;
    private final Provider<Gson> provider;

    public InfraRepositoryFactory(DataModuleB module, Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Deserializer provideRepository(DataModuleB module, Gson gson) {
        return Preconditions.checkNotNull(module.createRemoteStoreC(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Deserializer provideRepositoryFromProvider(DataModuleB module, Provider<Gson> gson) {
        // The Gson is looked up anew on each call, and no deserializer is stored.
        return provideRepository(module, gson.get());
    }

    public static InfraRepositoryFactory create(DataModuleB module, Provider<Gson> gson) {
        return new InfraRepositoryFactory(module, gson);
    }

    @Override
    public Deserializer get() {
        return newInstance();
    }

    public Deserializer newInstance() {
        return provideRepositoryFromProvider(this.module, this.provider);
    }
}
