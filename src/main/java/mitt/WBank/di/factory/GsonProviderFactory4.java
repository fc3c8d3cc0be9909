package mitt.WBank.di.factory;

/**
 * Supplies com.google.gson.f_2 from ClientModule.provideGson, which takes no arguments, so this
 * factory holds no providers. The passed message forbids a null return.
 */
public final class GsonProviderFactory4 implements c.a.b_2<com.google.gson.f_2> {
  private final ClientModule module;

  public GsonProviderFactory4(ClientModule module) {
    this.module = module;
  }

  @Override 
  public com.google.gson.f_2 a() {
    return get();
  }

  public com.google.gson.f_2 get() {
    return provideGson(module);
  }

  public static GsonProviderFactory4 create(ClientModule module) {
    return new GsonProviderFactory4(module);
  }

  public static com.google.gson.f_2 provideGson(ClientModule instance) {
    return provideGsonChecked(instance);
  }

  public static com.google.gson.f_2 provideGsonChecked(ClientModule instance) {
    return c.a.d_2.a(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
