/*
 * Supplies Gson from AppModule: get() calls AppModule.provideGson() through the static helpers and
 * throws NullPointerException with the @Provides message if it returns null. Nothing is cached, so
 * each get() returns the new Gson the module builds.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
    private final AppModule module;

    public GsonFactory(AppModule AppModule) {
        this.module = AppModule;
    }

    public static GsonFactory createGsonFactory(AppModule AppModule) {
        return new GsonFactory(AppModule);
    }

    public static Gson provideGson(AppModule AppModule) {
        return checkedProvideGson(AppModule);
    }

    public static Gson checkedProvideGson(AppModule AppModule) {
        return Preconditions.checkNotNull(AppModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public Object a() {
        return get();
    }

    public Gson get() {
        return provideGson(this.module);
    }
}
