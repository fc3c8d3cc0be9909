/*
 * Supplies a Gson from ServiceModule3.provideGson. That method constructs a new default Gson on
 * each call, so every get() returns a fresh instance rather than a shared one.
 */
package mitt.WBank.di.factory2;

public final class GsonFactory implements dagger.internal.Factory<com.google.gson.Gson> {

    private final ServiceModule3 module;

    public GsonFactory(ServiceModule3 module) {
        this.module = module;
    }

    public com.google.gson.Gson provideGson() {
        return provideFromModule(module);
    }

    public static com.google.gson.Gson provideFromModule(ServiceModule3 module) {
        return provideValue(module);
    }

    public static com.google.gson.Gson provideValue(ServiceModule3 module) {
        // A null Gson would throw NullPointerException with this message; provideGson as written
        // returns a newly constructed object each time.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideGson(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GsonFactory create(ServiceModule3 module) {
        return new GsonFactory(module);
    }

    @Override
    public com.google.gson.Gson get() {
        return provideGson();
    }
}
