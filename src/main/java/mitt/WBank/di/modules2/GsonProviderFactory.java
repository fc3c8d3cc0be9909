/*
 * Supplies the Gson bound by ApplicationModule.provideGson. get() passes through provideInstance
 * and the static provideGson to provideChecked, which calls the module and throws a
 * NullPointerException if the result is null.
 */
package mitt.WBank.di.modules2;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonProviderFactory implements Factory<Gson> {
    private final ApplicationModule module;

    public GsonProviderFactory(ApplicationModule applicationModule) {
        this.module = applicationModule;
    }

    public static Gson provideGson(ApplicationModule applicationModule) {
        return provideChecked(applicationModule);
    }

    public static GsonProviderFactory create(ApplicationModule applicationModule) {
        return new GsonProviderFactory(applicationModule);
    }

    public static Gson provideChecked(ApplicationModule module) {
        // The module returns new Gson() on every call and nothing is cached here. Two get() calls
        // on this factory therefore produce two separate Gson objects.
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
