/*
 * Supplies the Gson bound by ServiceModule2.provideGson. get() calls provideInstance, then the
 * static provideGson, then provideChecked, which calls the module and throws a
 * NullPointerException if the module returns null.
 */
package mitt.WBank.di.factories;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModuleFactory implements Factory<Gson> {
    private final ServiceModule2 module;

    public GsonModuleFactory(ServiceModule2 serviceModule) {
        this.module = serviceModule;
    }

    /**
     * Only delegates to provideChecked; both static entry points give the same result.
     */
    public static Gson provideGson(ServiceModule2 serviceModule) {
        return provideChecked(serviceModule);
    }

    public static GsonModuleFactory create(ServiceModule2 serviceModule) {
        return new GsonModuleFactory(serviceModule);
    }

    public static Gson provideChecked(ServiceModule2 module) {
        return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Gson get() {
        return provideInstance();
    }

    public Gson provideInstance() {
        return provideGson(this.module);
    }
}
