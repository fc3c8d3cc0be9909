/*
 * Dagger Factory for EmailUpdatePresenter. get() resolves an EmailPresenter and passes it to
 * DataModule2.createRouter, which wraps it in an EmailUpdatePresenterImpl. If the EmailPresenter
 * provider is a ProvideAdapterFactory, each get() also creates a new EmailPresenter and fetches an
 * EventSink, so two routers built this way don't share a presenter.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.e.email.EmailPresenter;
import mitt.WBank.ApplicationLayer.email.EmailUpdatePresenter;

public final class ProvideRouterFactory implements Factory<EmailUpdatePresenter> {
  private final DataModule2 module;

  private final Provider<EmailPresenter> provider;

  public ProvideRouterFactory(DataModule2 module, Provider<EmailPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public EmailUpdatePresenter get() {
    return provideRouter(module, provider.get());
  }

  public static EmailUpdatePresenter provideInstance(DataModule2 module,
                                                     Provider<EmailPresenter> provider) {
    return provideRouter(module, provider.get());
  }

  /**
   * A null from createRouter fails fast here with a NullPointerException.
   */
  public static EmailUpdatePresenter provideRouter(DataModule2 module,
                                                   EmailPresenter emailPresenter) {
    return Preconditions.checkNotNull(module.createRouter(emailPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideRouterFactory create(DataModule2 module, Provider<EmailPresenter> provider) {
    return new ProvideRouterFactory(module, provider);
  }
}
