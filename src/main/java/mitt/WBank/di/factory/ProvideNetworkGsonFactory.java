/*
 * Supplies the Gson built by NetworkModule.createGson, which is a new default Gson on every call
 * because neither this factory nor the module keeps one. The call chain is get, provideInstance,
 * provide, provideNonNull, and the last throws a NullPointerException if the module returns null.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideNetworkGsonFactory
  implements Factory<Gson>
{
  private final NetworkModule module;
  
  public ProvideNetworkGsonFactory(NetworkModule module)
  {
    this.module = module;
  }
  
  public static Gson provide(NetworkModule module)
  {
    return provideNonNull(module);
  }
  
  public static ProvideNetworkGsonFactory create(NetworkModule module)
  {
    return new ProvideNetworkGsonFactory(module);
  }
  
  public static Gson provideNonNull(NetworkModule module)
  {
    return Preconditions.checkNotNull(module.createGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public Gson get()
  {
    return provideInstance();
  }
  
  public Gson provideInstance()
  {
    return provide(this.module);
  }
}
