/*
 * Produces the Serializer bound by ApplicationModule.provideWriter, which builds a GsonSerializer
 * for BillPaymentRequest. get() goes through provideInstance. That resolves a Gson from the stored
 * provider, calls the module, and throws if the result is null. No instance is kept here.
 */
package mitt.WBank.di.modules2;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class AccountStoreFactory implements Factory<Serializer> {
    private final ApplicationModule module;
    private final Provider<Gson> gsonProvider;

    public AccountStoreFactory(ApplicationModule applicationModule, Provider<Gson> gsonProvider) {
        this.module = applicationModule;
        this.gsonProvider = gsonProvider;
    }

    public static Serializer provideChecked(ApplicationModule applicationModule, Gson gson) {
        // checkNotNull returns the module's serializer unchanged or throws with this message when
        // it is null.
        return Preconditions.checkNotNull(applicationModule.provideWriter(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Serializer provideChecked(ApplicationModule module, Provider<Gson> gsonProvider) {
        return provideChecked(module, gsonProvider.get());
    }

    public static AccountStoreFactory create(ApplicationModule applicationModule, Provider<Gson> gsonProvider) {
        return new AccountStoreFactory(applicationModule, gsonProvider);
    }

    @Override
    public Serializer get() {
        return provideInstance();
    }

    public Serializer provideInstance() {
        return provideChecked(this.module, this.gsonProvider);
    }
}
