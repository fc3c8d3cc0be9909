/*
 * Produces the Serializer bound by InfrastructureModule2.provideWriter. get() passes through
 * provideInstance and two static helpers. The first helper resolves a Gson from the stored
 * provider. The second hands it to the module and turns a null result into a NullPointerException.
 * No instance is held here, so every get() calls the module again.
 */
package mitt.WBank.di.factories;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class AccountWriterFactory implements Factory<Serializer> {
    private final InfrastructureModule2 module;
    private final Provider<Gson> gsonProvider;

    public AccountWriterFactory(InfrastructureModule2 infrastructureModule, Provider<Gson> gsonProvider) {
        this.module = infrastructureModule;
        this.gsonProvider = gsonProvider;
    }

    public static Serializer provideChecked(InfrastructureModule2 infrastructureModule, Gson gson) {
        // A null from provideWriter fails here with this message rather than reaching the caller.
        return Preconditions.checkNotNull(infrastructureModule.provideWriter(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Serializer provideChecked(InfrastructureModule2 module, Provider<Gson> gsonProvider) {
        return provideChecked(module, gsonProvider.get());
    }

    public static AccountWriterFactory create(InfrastructureModule2 infrastructureModule, Provider<Gson> gsonProvider) {
        return new AccountWriterFactory(infrastructureModule, gsonProvider);
    }

    @Override
    public Serializer get() {
        return provideInstance();
    }

    public Serializer provideInstance() {
        return provideChecked(this.module, this.gsonProvider);
    }
}
