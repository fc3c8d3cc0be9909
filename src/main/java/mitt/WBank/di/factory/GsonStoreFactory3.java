/*
 * Supplies a Deserializer from ReportModule.createReportJsonReader and takes the same
 * Provider<Gson> input as GsonCacheFactory3. Each get() resolves the Gson and calls the module
 * again. A null return is rejected with a NullPointerException.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

public final class GsonStoreFactory3 implements Factory<Deserializer> {
    private final ReportModule module;
    private final Provider<Gson> provider;

    public GsonStoreFactory3(ReportModule module, Provider<Gson> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Deserializer proxyProvideStore(ReportModule instance, Gson provider) {
        return Preconditions.checkNotNull(instance.createReportJsonReader(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Deserializer provideStore(ReportModule instance, Provider<Gson> provider) {
        // Resolving first and building second lets code that already holds a Gson skip the
        // Provider and call proxyProvideStore directly.
        return proxyProvideStore(instance, provider.get());
    }

    public static GsonStoreFactory3 create(ReportModule module, Provider<Gson> provider) {
        return new GsonStoreFactory3(module, provider);
    }

    @Override
    public Deserializer get() {
        return provideStore(this.module, this.provider);
    }
}
