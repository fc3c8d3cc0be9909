/*
 * Hands out a Gson from ServiceModule.newGson, which creates a default new Gson() on every call.
 * get() goes through provideInstance and provideGson.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleGsonFactory implements Factory<Gson> {
    private final ServiceModule module;

    public ModuleGsonFactory(ServiceModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Gson get() {
        return provideInstance(this.module);
    }

    public static Gson provideInstance(ServiceModule instance) {
        return provideGson(instance);
    }

    public static Gson provideGson(ServiceModule instance) {
        // Because newGson uses new Gson(), each call here yields a separate default-configured
        // instance, and this factory keeps none.
        return Preconditions.checkNotNull(instance.newGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ModuleGsonFactory create(ServiceModule module) {
        return new ModuleGsonFactory(module);
    }
}
