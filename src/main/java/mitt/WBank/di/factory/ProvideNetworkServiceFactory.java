/*
 * Supplies an ActivationPresenter: provide asks codeSenderProvider for a CodeSender, and
 * NetworkModule.createService then wraps it in a new ActivationDataPresenter. The chain is get,
 * provideInstance, provide, provideNonNull, and the last throws a NullPointerException on a null
 * result. Nothing is cached and NetworkModule builds fresh objects, so each get() gives a new
 * presenter around whatever CodeSender the provider returns. If that provider is
 * ProvideNetworkRepositoryFactory, the CodeSender is also new each time.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.verification.code.CodeSender;
import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;

public final class ProvideNetworkServiceFactory
  implements Factory<ActivationPresenter>
{
  private final NetworkModule module;
  private final Provider<CodeSender> codeSenderProvider;
  
  public ProvideNetworkServiceFactory(NetworkModule module, Provider<CodeSender> codeSenderProvider)
  {
    this.module = module;
    this.codeSenderProvider = codeSenderProvider;
  }
  
  public static ActivationPresenter provide(NetworkModule module, Provider<CodeSender> codeSenderProvider)
  {
    return provideNonNull(module, codeSenderProvider.get());
  }
  
  /**
   * Takes an already-built CodeSender, so callers holding one can skip the provider.
   */
  public static ActivationPresenter provideNonNull(NetworkModule module, CodeSender codeSender)
  {
    return Preconditions.checkNotNull(module.createService(codeSender), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  public static ProvideNetworkServiceFactory create(NetworkModule module, Provider<CodeSender> codeSenderProvider)
  {
    return new ProvideNetworkServiceFactory(module, codeSenderProvider);
  }
  
  @Override
  public ActivationPresenter get()
  {
    return provideInstance();
  }
  
  public ActivationPresenter provideInstance()
  {
    return provide(this.module, this.codeSenderProvider);
  }
}
