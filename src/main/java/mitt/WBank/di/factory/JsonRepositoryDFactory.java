/*
 * Supplies the Deserializer declared under "TransactionTrace". Each get() fetches a Gson and
 * passes it to RepositoryModule.provideTransactionTraceDeserializer. Despite the qualifier name,
 * that method builds a GsonDeserializer whose target class is BalanceResponse.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class JsonRepositoryDFactory implements Factory<Deserializer> {
    private final RepositoryModule module;
    private final Provider<Gson> provider;

    public JsonRepositoryDFactory(RepositoryModule module, Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Deserializer get() {
        return provideInstance(module, provider);
    }

    public static Deserializer provideInstance(RepositoryModule module, Provider<Gson> provider) {
        return proxyProvideTransactionTraceDeserializer(module, provider.get());
    }

    public static JsonRepositoryDFactory create(RepositoryModule module, Provider<Gson> provider) {
        return new JsonRepositoryDFactory(module, provider);
    }

    public static Deserializer proxyProvideTransactionTraceDeserializer(RepositoryModule instance, Gson gson) {
        // A null from the module method raises NullPointerException with this message; any other
        // value is returned as is.
        return Preconditions
            .checkNotNull(instance.provideTransactionTraceDeserializer(gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
