package mitt.WBank.di.factory;

import com.google.gson.Gson;

import c.a.b_2;
import c.a.d_2;

/**
 * Each get() returns a new Gson, because AppModule.provideGson builds one per call.
 */
public final class GsonFactory implements b_2<Gson> {
    private final AppModule module;

    public GsonFactory(AppModule AppModule) {
        this.module = AppModule;
    }

    public static GsonFactory createGsonFactory(AppModule AppModule) {
        return new GsonFactory(AppModule);
    }

    public static Gson provideGson(AppModule AppModule) {
        // Only delegates; checkedProvideGson holds the null rule.
        return checkedProvideGson(AppModule);
    }

    public static Gson checkedProvideGson(AppModule AppModule) {
        return d_2.a(AppModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object a() {
        return get();
    }

    public Gson get() {
        return provideGson(this.module);
    }
}
