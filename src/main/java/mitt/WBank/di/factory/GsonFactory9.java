/*
 * Supplies the Gson that AppModule5.provideGson creates and needs no inputs of its own. get() goes
 * through provideGson, which forwards to provideGson2, where the null check runs. Each call yields
 * a new Gson, because the module constructs one per call.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory9 implements Factory<Gson> {
    private final AppModule5 module;

    public GsonFactory9(AppModule5 module) {
        this.module = module;
    }

    public static Gson provideGson(AppModule5 instance) {
        return provideGson2(instance);
    }

    public static GsonFactory9 create(AppModule5 module) {
        return new GsonFactory9(module);
    }

    public static Gson provideGson2(AppModule5 instance) {
        return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Gson get() {
        return provideGson(this.module);
    }
}
