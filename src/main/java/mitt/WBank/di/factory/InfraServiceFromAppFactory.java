/*
 * Supplies a Deserializer from ApplicationModule2.createInfraAdapter. That method builds a new
 * GsonDeserializer constructed with ApplicationSettings.class and the Gson taken from the held
 * provider. get runs newInstance, provideInfraServiceFromProvider and provideInfraService in turn.
 * The last step turns a null into a NullPointerException with the message shown. No instance is
 * cached.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class InfraServiceFromAppFactory implements Factory<Deserializer> {
    private final ApplicationModule2 module;
    private final Provider<Gson> provider;

    public InfraServiceFromAppFactory(ApplicationModule2 module, Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Deserializer provideInfraService(ApplicationModule2 module, Gson gson) {
        return Preconditions.checkNotNull(module.createInfraAdapter(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Deserializer provideInfraServiceFromProvider(ApplicationModule2 module, Provider<Gson> gson) {
        // Resolving the provider here lets provideInfraService also be called directly with a Gson
        // already in hand.
        return provideInfraService(module, gson.get());
    }

    public static InfraServiceFromAppFactory create(ApplicationModule2 module, Provider<Gson> gson) {
        return new InfraServiceFromAppFactory(module, gson);
    }

    @Override
    public Deserializer get() {
        return newInstance();
    }

    public Deserializer newInstance() {
        return provideInfraServiceFromProvider(this.module, this.provider);
    }
}
