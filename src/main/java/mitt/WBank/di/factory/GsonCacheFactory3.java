/*
 * Supplies a Serializer built by ReportModule.createReportJsonWriter from a Gson pulled out of its
 * provider. get() repeats the provider lookup and the module call every time. A null result from
 * the module raises a NullPointerException with the fixed @Provides message.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;

public final class GsonCacheFactory3 implements Factory<Serializer> {
    private final ReportModule module;
    private final Provider<Gson> provider;

    public GsonCacheFactory3(ReportModule module, Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Serializer proxyProvideCache(ReportModule instance, Gson provider) {
        // The parameter named provider is already the resolved Gson, not a Provider.
        return Preconditions.checkNotNull(instance.createReportJsonWriter(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Serializer provideCache(ReportModule instance, Provider<Gson> provider) {
        return proxyProvideCache(instance, provider.get());
    }

    public static GsonCacheFactory3 create(ReportModule module, Provider<Gson> provider) {
        return new GsonCacheFactory3(module, provider);
    }

    @Override
    public Serializer get() {
        return provideCache(this.module, this.provider);
    }
}
