package mitt.WBank.di.factory;

import com.google.gson.Gson;

import c.a.b_2;
import c.a.d_2;

/**
 * Each get() returns a new Gson from DomainModule, separate from any Gson built by AppModule's
 * GsonFactory.
 */
public final class BundleGsonFactory implements b_2<Gson> {
    private final DomainModule module;

    public BundleGsonFactory(DomainModule DomainModule) {
        this.module = DomainModule;
    }

    public static BundleGsonFactory createGsonFactory(DomainModule DomainModule) {
        return new BundleGsonFactory(DomainModule);
    }

    public static Gson provideGson(DomainModule DomainModule) {
        // Only delegates; checkedProvideGson holds the null rule.
        return checkedProvideGson(DomainModule);
    }

    public static Gson checkedProvideGson(DomainModule DomainModule) {
        return d_2.a(DomainModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object a() {
        return get();
    }

    public Gson get() {
        return provideGson(this.module);
    }
}
