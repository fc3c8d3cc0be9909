/*
 * Supplies a Gson from AppModule4.createGson through the Dagger Factory interface, with no
 * dependencies of its own. get() and provide() both route through provideNonNull, so each call
 * yields a new Gson. A null result would throw a NullPointerException.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

public final class GsonFactory8 implements Factory<Gson> {

    private final AppModule4 module;

    public GsonFactory8(AppModule4 module) {
        this.module = module;
    }

    public static Gson provide(AppModule4 module) {
        return provideNonNull(module);
    }

    public static GsonFactory8 create(AppModule4 module) {
        return new GsonFactory8(module);
    }

    public static Gson provideNonNull(AppModule4 module) {
        return Preconditions.checkNotNull(module.createGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Gson get() {
        return provide(module);
    }
}
