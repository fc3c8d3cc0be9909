/*
 * Supplies a Gson from DataModuleB.createGson, rejecting a null result through
 * Preconditions.checkNotNull, and keeps no instance between get calls.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory7 implements Factory<Gson> {
    private final DataModuleB module;

    public GsonFactory7(DataModuleB module) {
        this.module = module;
    }

    /**
     * Only forwards to provideGsonNonNull, so both static entry points give the same result and
     * the same null check.
     */
    public static Gson provideGson(DataModuleB module) {
        return provideGsonNonNull(module);
    }

    public static GsonFactory7 create(DataModuleB module) {
        return new GsonFactory7(module);
    }

    public static Gson provideGsonNonNull(DataModuleB module) {
        return Preconditions.checkNotNull(module.createGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Gson get() {
        return newInstance();
    }

    public Gson newInstance() {
        return provideGson(this.module);
    }
}
