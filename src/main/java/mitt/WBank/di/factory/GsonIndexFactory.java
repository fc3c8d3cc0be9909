/*
 * Supplies the Deserializer that SecondaryAppModule.indexDeserializer builds from an injected
 * Gson. It mirrors the cache Deserializer factory step for step but calls a different module
 * method, so the two Deserializer bindings stay separate. get() resolves, builds and null-checks,
 * in that order.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class GsonIndexFactory implements Factory<Deserializer> {
    private final SecondaryAppModule module;
    private final Provider<Gson> provider;

    public GsonIndexFactory(SecondaryAppModule module, Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public Deserializer get() {
        return provideIndex(this.module, this.provider);
    }

    public static Deserializer provideIndex(SecondaryAppModule instance, Gson inputGson) {
        // Null from indexDeserializer raises a NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.indexDeserializer(inputGson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Deserializer provideIndex(SecondaryAppModule instance, Provider<Gson> provider) {
        // The Gson comes from provider.get() on every call; whether it is one shared Gson depends
        // on how that provider is bound.
        return provideIndex(instance, provider.get());
    }

    public static GsonIndexFactory create(SecondaryAppModule module, Provider<Gson> provider) {
        return new GsonIndexFactory(module, provider);
    }
}
