package mitt.WBank.di.factory2;

import mitt.WBank.InfrastructureLayer.serialization.contracts.Deserializer;

/**
 * Supplies a Deserializer from ServiceModule.newJsonRepository: a new GsonDeserializer bound to
 * AccountEntity, built over the com.google.gson.f_2 fetched on each get().
 */
public final class ParserFactory implements c.a.b_2<Deserializer> {
  private final ServiceModule module;

  private final javax.a.a_2<com.google.gson.f_2> gsonProvider;

  public ParserFactory(ServiceModule module,
      javax.a.a_2<com.google.gson.f_2> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override 
  public Deserializer a() {
    return get();
  }

  public Deserializer get() {
    return provideInstance(module, gsonProvider);
  }

  public static ParserFactory create(ServiceModule module,
      javax.a.a_2<com.google.gson.f_2> gsonProvider) {
    return new ParserFactory(module, gsonProvider);
  }

  public static Deserializer provideInstance(ServiceModule instance,
      javax.a.a_2<com.google.gson.f_2> gsonProvider) {
    return provideParser(instance, gsonProvider.a());
  }

  /**
   * The passed message rules out a null return from newJsonRepository.
   */
  public static Deserializer provideParser(ServiceModule instance,
      com.google.gson.f_2 builder) {
    return c.a.d_2.a(instance.newJsonRepository(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
