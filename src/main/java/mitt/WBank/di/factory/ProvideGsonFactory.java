/*
 * Supplies the Gson built by StorageModule.createGson, which is a new default Gson on each call.
 * get routes through provideInstance and provide to provideNonNull, which throws a
 * NullPointerException if the module ever returns null.
 */
package mitt.WBank.di.factory;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideGsonFactory
  implements Factory<Gson>
{
  private final StorageModule module;
  
  public ProvideGsonFactory(StorageModule module)
  {
    this.module = module;
  }
  
  /**
   * Takes no provider because createGson needs no inputs.
   */
  public static Gson provide(StorageModule module)
  {
    return provideNonNull(module);
  }
  
  public static ProvideGsonFactory create(StorageModule module)
  {
    return new ProvideGsonFactory(module);
  }
  
  public static Gson provideNonNull(StorageModule module)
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
