/*
 * Supplies a Gson from ApplicationModule2.createGson through the same get, newInstance and
 * null-check chain as the other single-value factories. That module method calls new Gson()
 * directly, so each get here yields a distinct instance.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFromAppFactory implements Factory<Gson> {
    private final ApplicationModule2 module;

    public GsonFromAppFactory(ApplicationModule2 module) {
        this.module = module;
    }

    public static Gson provideGson(ApplicationModule2 module) {
        // Only forwards to provideGsonNonNull, so both static entry points apply the same null
        // check.
        return provideGsonNonNull(module);
    }

    public static GsonFromAppFactory create(ApplicationModule2 module) {
        return new GsonFromAppFactory(module);
    }

    public static Gson provideGsonNonNull(ApplicationModule2 module) {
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
