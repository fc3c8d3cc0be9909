/*
 * Each get() or a() call goes through provideInstance, which pulls a Gson from gsonProvider. It
 * then calls provideParser, which calls ServiceModule.newJsonRepository and throws a
 * NullPointerException with the given message if that returned null. The factory stores only the
 * module and the provider, so nothing is cached between calls.
 */
package mitt.WBank.di.factory2;

import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;

/**
 * Supplies a Deserializer from ServiceModule.newJsonRepository: a new GsonDeserializer bound to
 * AccountEntity, built over the com.google.gson.Gson fetched on each get().
 */
public final class ParserFactory implements dagger.internal.Factory<Deserializer> {
  private final ServiceModule module;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  public ParserFactory(ServiceModule module,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  public Deserializer a() {
    return get();
  }

  public Deserializer get() {
    return provideInstance(module, gsonProvider);
  }

  public static ParserFactory create(ServiceModule module,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    return new ParserFactory(module, gsonProvider);
  }

  public static Deserializer provideInstance(ServiceModule instance,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
    return provideParser(instance, gsonProvider.get());
  }

  public static Deserializer provideParser(ServiceModule instance,
      com.google.gson.Gson builder) {
    // The shown newJsonRepository always constructs a new object, so with that module this check
    // passes.
    return dagger.internal.Preconditions.checkNotNull(instance.newJsonRepository(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
