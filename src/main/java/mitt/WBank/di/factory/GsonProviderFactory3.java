/*
 * Supplies a Gson from InfraModule.provideGson, passing it through Preconditions.checkNotNull. The
 * module constructs a new Gson on each call, and nothing is cached here, so repeated get calls
 * return separate instances.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProviderFactory3 implements Factory<Gson> {
    private final InfraModule module;

    public GsonProviderFactory3(InfraModule module) {
        this.module = module;
    }

    public static Gson provideGson(InfraModule module) {
        // Only forwards to provideGsonNonNull, so both static entry points give the same result.
        return provideGsonNonNull(module);
    }

    public static GsonProviderFactory3 create(InfraModule module) {
        return new GsonProviderFactory3(module);
    }

    public static Gson provideGsonNonNull(InfraModule module) {
        return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Gson get() {
        return newInstance();
    }

    public Gson newInstance() {
        return provideGson(this.module);
    }
}
