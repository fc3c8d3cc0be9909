/*
 * Hands out the Gson from SecondaryAppModule.provideGson and needs no other inputs. get() goes
 * through provideInstance to provideGson, which refuses a null result.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory3 implements Factory<Gson> {
    private final SecondaryAppModule module;

    public GsonFactory3(SecondaryAppModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public Gson get() {
        return provideInstance(this.module);
    }

    public static Gson provideInstance(SecondaryAppModule instance) {
        return provideGson(instance);
    }

    public static Gson provideGson(SecondaryAppModule instance) {
        // A null from the module becomes a NullPointerException with this message instead of
        // reaching any factory that takes a Gson.
        return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GsonFactory3 create(SecondaryAppModule module) {
        return new GsonFactory3(module);
    }
}
