/*
 * Supplies a Serializer from ServiceModule.newStore, which wraps the Gson from the injected
 * provider in a GsonSerializer for ClassificationsResponse. get() resolves the Gson, builds the
 * serializer and checks that it is non-null.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class ModuleRepositoryFactory implements Factory<Serializer> {
    private final ServiceModule module;
    private final Provider<Gson> provider;

    public ModuleRepositoryFactory(ServiceModule module, Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public Serializer get() {
        return provideRepository(this.module, this.provider);
    }

    public static Serializer provideRepository(ServiceModule instance, Gson inputGson) {
        // A new GsonSerializer comes back on each call. It and the module's cache Deserializer
        // both target ClassificationsResponse, so the pair agrees on one type.
        return Preconditions.checkNotNull(instance.newStore(inputGson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Serializer provideRepository(ServiceModule instance, Provider<Gson> provider) {
        return provideRepository(instance, provider.get());
    }

    public static ModuleRepositoryFactory create(ServiceModule module, Provider<Gson> provider) {
        return new ModuleRepositoryFactory(module, provider);
    }
}
