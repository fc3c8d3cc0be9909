/*
 * Supplies a Serializer by calling DataModuleB.createLocalStore with a Gson from the held
 * provider. get runs newInstance, which resolves the Gson through provideAdapterFromProvider and
 * then calls provideAdapter. provideAdapter throws a NullPointerException with the message shown
 * if the module returns null. No result is kept, so each request reaches the module again.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class InfraAdapterFactory implements Factory<Serializer> {
    private final DataModuleB module;
    private final Provider<Gson> provider;

    public InfraAdapterFactory(DataModuleB module, Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Serializer provideAdapter(DataModuleB module, Gson gson) {
        return Preconditions.checkNotNull(module.createLocalStore(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Serializer provideAdapterFromProvider(DataModuleB module, Provider<Gson> gson) {
        // The Gson provider is consulted on every call; whether the serializers share one Gson is
        // left to that provider.
        return provideAdapter(module, gson.get());
    }

    public static InfraAdapterFactory create(DataModuleB module, Provider<Gson> gson) {
        return new InfraAdapterFactory(module, gson);
    }

    @Override
    public Serializer get() {
        return newInstance();
    }

    public Serializer newInstance() {
        return provideAdapterFromProvider(this.module, this.provider);
    }
}
