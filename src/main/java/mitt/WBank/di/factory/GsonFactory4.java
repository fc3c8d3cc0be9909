/*
 * Supplies Gson by delegating each get() to RepositoryModule.provideGson, which returns a new
 * Gson, so each request receives a distinct instance; a null return is rejected with
 * NullPointerException.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory4 implements Factory<Gson> {
    /**
     * The module is the factory's only state; no Gson is cached here.
     */
    private final RepositoryModule module;

    public GsonFactory4(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideInstance(module);
    }

    public static Gson provideInstance(RepositoryModule module) {
        return proxyProvideGson(module);
    }

    public static GsonFactory4 create(RepositoryModule module) {
        return new GsonFactory4(module);
    }

    public static Gson proxyProvideGson(RepositoryModule instance) {
        return Preconditions
            .checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
