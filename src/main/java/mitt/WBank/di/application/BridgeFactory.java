/*
 * Supplies FormPresenter instances by combining a FormValidator and a DelayedRetrier through
 * ContextModule.provideBridge, which wraps them in a StatementFormPresenter. The validator comes
 * from its own Provider, so the instance used depends on whatever binding backs that provider. get
 * delegates through provide to the static provideFromProviders and then to provideChecked.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.view.form.FormPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class BridgeFactory implements Factory<FormPresenter> {
  private final ContextModule module;

  private final Provider<FormValidator> appProvider;

  private final Provider<DelayedRetrier> infraProvider;

  public BridgeFactory(ContextModule module, Provider<FormValidator> appProvider, Provider<DelayedRetrier> infraProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.infraProvider = infraProvider;
  }

  @Override
  public FormPresenter get() {
    return provide();
  }

  public FormPresenter provide() {
    return provideFromProviders(module, appProvider, infraProvider);
  }

  public static BridgeFactory create(ContextModule module, Provider<FormValidator> appProvider, Provider<DelayedRetrier> infraProvider) {
    return new BridgeFactory(module, appProvider, infraProvider);
  }

  public static FormPresenter provideChecked(ContextModule module, FormValidator validator, DelayedRetrier infra) {
    return Preconditions.checkNotNull(module.provideBridge(validator, infra), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FormPresenter provideFromProviders(ContextModule module, Provider<FormValidator> appProvider, Provider<DelayedRetrier> infraProvider) {
    // Java evaluates arguments left to right, so the validator provider is queried before the
    // retrier provider. Both are queried on every call, so the presenter receives whatever
    // instances those providers return at that moment.
    return provideChecked(module, appProvider.get(), infraProvider.get());
  }
}
