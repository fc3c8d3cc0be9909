/*
 * Supplies a LoginView by resolving a FormValidator, a CreatePinPresenter and a Context from three
 * providers and passing them to CoreModule.newHandler, which returns a new LoginPresenter. Both
 * get() and a() go through provideInstance, so every call resolves all three providers again
 * before building.
 */
package mitt.WBank.di.factory;

import android.content.Context;
import mitt.WBank.ApplicationLayer.startup.login.LoginView;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.pin.create.CreatePinPresenter;

public final class ControllerFactory2 implements dagger.internal.Factory<LoginView> {
  private final CoreModule module;

  private final javax.inject.Provider<FormValidator> validatorProvider;

  private final javax.inject.Provider<CreatePinPresenter> createPinPresenterProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public ControllerFactory2(CoreModule module,
      javax.inject.Provider<FormValidator> validatorProvider,
      javax.inject.Provider<CreatePinPresenter> createPinPresenterProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.validatorProvider = validatorProvider;
    this.createPinPresenterProvider = createPinPresenterProvider;
    this.contextProvider = contextProvider;
  }

  public LoginView a() {
    return get();
  }

  public LoginView get() {
    return provideInstance(module, validatorProvider, createPinPresenterProvider, contextProvider);
  }

  public static ControllerFactory2 create(CoreModule module,
      javax.inject.Provider<FormValidator> validatorProvider,
      javax.inject.Provider<CreatePinPresenter> createPinPresenterProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new ControllerFactory2(module, validatorProvider, createPinPresenterProvider, contextProvider);
  }

  public static LoginView provideInstance(CoreModule instance,
      javax.inject.Provider<FormValidator> validatorProvider,
      javax.inject.Provider<CreatePinPresenter> createPinPresenterProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Java evaluates these arguments left to right, so the validator is resolved first, then the
    // presenter, then the context. If one provider throws, the later ones are never asked and no
    // LoginView is built.
    return provideController(instance, validatorProvider.get(), createPinPresenterProvider.get(), contextProvider.get());
  }

  public static LoginView provideController(CoreModule instance,
      FormValidator featureService, CreatePinPresenter adapter, Context context) {
    // The parameter names featureService and adapter follow CoreModule.newHandler and carry the
    // FormValidator and the CreatePinPresenter, in that order. A null from the module becomes a
    // NullPointerException here.
    return dagger.internal.Preconditions.checkNotNull(instance.newHandler(featureService, adapter, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
