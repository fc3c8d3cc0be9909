/*
 * Supplies a HeaderUpdater from AuxiliaryServicesModule.createResourceManager, passing through
 * get, provideInstance, provide and provideNonNull. It holds no providers because that module
 * method takes no arguments. provideNonNull throws a NullPointerException when the module returns
 * null. Nothing is cached here, so whether calls share an instance depends only on the module.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;

public final class ProvideManagerFactory
  implements Factory<HeaderUpdater>
{
  private final AuxiliaryServicesModule module;
  
  public ProvideManagerFactory(AuxiliaryServicesModule module)
  {
    this.module = module;
  }
  
  public static HeaderUpdater provide(AuxiliaryServicesModule module)
  {
    return provideNonNull(module);
  }
  
  public static ProvideManagerFactory create(AuxiliaryServicesModule module)
  {
    return new ProvideManagerFactory(module);
  }
  
  public static HeaderUpdater provideNonNull(AuxiliaryServicesModule module)
  {
    return Preconditions.checkNotNull(module.createResourceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public HeaderUpdater get()
  {
    return provideInstance();
  }
  
  public HeaderUpdater provideInstance()
  {
    return provide(this.module);
  }
}
