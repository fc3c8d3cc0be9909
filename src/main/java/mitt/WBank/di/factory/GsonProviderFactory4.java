package mitt.WBank.di.factory;

/**
 * Supplies com.google.gson.Gson from ClientModule.provideGson, which takes no arguments, so this
 * factory holds no providers. The passed message forbids a null return.
 */
public final class GsonProviderFactory4 implements dagger.internal.Factory<com.google.gson.Gson> {
  private final ClientModule module;

  public GsonProviderFactory4(ClientModule module) {
    this.module = module;
  }

  public com.google.gson.Gson a() {
    return get();
  }

  public com.google.gson.Gson get() {
    return provideGson(module);
  }

  public static GsonProviderFactory4 create(ClientModule module) {
    return new GsonProviderFactory4(module);
  }

  public static com.google.gson.Gson provideGson(ClientModule instance) {
    return provideGsonChecked(instance);
  }

  public static com.google.gson.Gson provideGsonChecked(ClientModule instance) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
