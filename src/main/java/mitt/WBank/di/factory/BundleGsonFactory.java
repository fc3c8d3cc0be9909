/*
 * Supplies Gson from DomainModule: get() calls DomainModule.provideGson() through the static
 * helpers and throws NullPointerException with the @Provides message if it returns null. No
 * instance is cached, so each get() yields the new Gson the module builds.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BundleGsonFactory implements Factory<Gson> {
    private final DomainModule module;

    public BundleGsonFactory(DomainModule DomainModule) {
        this.module = DomainModule;
    }

    public static BundleGsonFactory createGsonFactory(DomainModule DomainModule) {
        return new BundleGsonFactory(DomainModule);
    }

    public static Gson provideGson(DomainModule DomainModule) {
        return checkedProvideGson(DomainModule);
    }

    public static Gson checkedProvideGson(DomainModule DomainModule) {
        return Preconditions.checkNotNull(DomainModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Untyped entry point that returns the same value as get().
     */
    public Object a() {
        return get();
    }

    public Gson get() {
        return provideGson(this.module);
    }
}
