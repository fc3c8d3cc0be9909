/*
 * Supplies a Serializer from ApplicationModule2.createInfraService, using a Gson drawn from the
 * held provider. That module method builds a new GsonSerializer constructed with
 * CardReceiptRequest.class. get passes through newInstance, provideInfraAdapterFromProvider and
 * provideInfraAdapter, and the last step turns a null into a NullPointerException. Every call
 * builds a new serializer.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class InfraAdapterFromAppFactory implements Factory<Serializer> {
    private final ApplicationModule2 module;
    private final Provider<Gson> provider;

    public InfraAdapterFromAppFactory(ApplicationModule2 module, Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Serializer provideInfraAdapter(ApplicationModule2 module, Gson gson) {
        return Preconditions.checkNotNull(module.createInfraService(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Serializer provideInfraAdapterFromProvider(ApplicationModule2 module, Provider<Gson> gson) {
        // Resolving the Gson happens here, so provideInfraAdapter can also be used directly with
        // an existing Gson.
        return provideInfraAdapter(module, gson.get());
    }

    public static InfraAdapterFromAppFactory create(ApplicationModule2 module, Provider<Gson> gson) {
        return new InfraAdapterFromAppFactory(module, gson);
    }

    @Override
    public Serializer get() {
        return newInstance();
    }

    public Serializer newInstance() {
        return provideInfraAdapterFromProvider(this.module, this.provider);
    }
}
