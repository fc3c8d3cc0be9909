/*
 * Adapts DataModule.provideSessionManager to Dagger's Factory. get() runs provideInstance, which
 * takes a Context from the stored provider and passes it to proxyProvideSessionManager, the only
 * place the module is called. create builds the factory from the same two references the
 * constructor keeps.
 */
package mitt.WBank.di.modules.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;

/**
 * Supplies the PlayServicesChecker of DataModule.provideSessionManager, built over the Context
 * read from its provider on every get().
 */
public final class ProvideSessionManagerFactory implements Factory<PlayServicesChecker> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public ProvideSessionManagerFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayServicesChecker get() {
    return provideInstance(module, contextProvider);
  }

  public static PlayServicesChecker provideInstance(DataModule module, Provider<Context> contextProvider) {
    return proxyProvideSessionManager(module, contextProvider.get());
  }

  public static ProvideSessionManagerFactory create(DataModule module, Provider<Context> contextProvider) {
    return new ProvideSessionManagerFactory(module, contextProvider);
  }

  public static PlayServicesChecker proxyProvideSessionManager(DataModule instance, Context context) {
    // The module method is not marked nullable, so a null here fails at once with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSessionManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
