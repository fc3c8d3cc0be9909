/*
 * Produces the Deserializer bound by InfrastructureModule2.provideReader. get() goes through
 * provideInstance to the static helpers: one helper pulls a Gson from the stored provider, and the
 * other passes it to the module and rejects a null result. Nothing is kept between calls, so each
 * get() runs the module method again.
 */
package mitt.WBank.di.factories;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class AccountReaderFactory implements Factory<Deserializer> {
    private final InfrastructureModule2 module;
    private final Provider<Gson> gsonProvider;

    public AccountReaderFactory(InfrastructureModule2 infrastructureModule, Provider<Gson> gsonProvider) {
        this.module = infrastructureModule;
        this.gsonProvider = gsonProvider;
    }

    public static Deserializer provideChecked(InfrastructureModule2 infrastructureModule, Gson gson) {
        // checkNotNull throws a NullPointerException with this message if provideReader returns
        // null. Otherwise it returns the same object unchanged.
        return Preconditions.checkNotNull(infrastructureModule.provideReader(gson), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Deserializer provideChecked(InfrastructureModule2 module, Provider<Gson> gsonProvider) {
        // The Gson is fetched fresh from the provider on every call before the module is invoked.
        return provideChecked(module, gsonProvider.get());
    }

    public static AccountReaderFactory create(InfrastructureModule2 infrastructureModule, Provider<Gson> gsonProvider) {
        return new AccountReaderFactory(infrastructureModule, gsonProvider);
    }

    @Override
    public Deserializer get() {
        return provideInstance();
    }

    public Deserializer provideInstance() {
        return provideChecked(this.module, this.gsonProvider);
    }
}
