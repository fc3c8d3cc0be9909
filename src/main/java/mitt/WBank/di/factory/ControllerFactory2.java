package mitt.WBank.di.factory;

import android.content.Context;
import mitt.WBank.ApplicationLayer.controllers.login.flow.LoginView;
import mitt.WBank.ApplicationLayer.helpers.FormValidator;
import mitt.WBank.ApplicationLayer.presenters.pin.create.CreatePinPresenter;

/**
 * Supplies the LoginView that CoreModule.newHandler builds, a LoginPresenter made from a
 * FormValidator, a CreatePinPresenter and a Context.
 */
public final class ControllerFactory2 implements c.a.b_2<LoginView> {
  private final CoreModule module;

  private final javax.a.a_2<FormValidator> validatorProvider;

  private final javax.a.a_2<CreatePinPresenter> createPinPresenterProvider;

  private final javax.a.a_2<Context> contextProvider;

  public ControllerFactory2(CoreModule module,
      javax.a.a_2<FormValidator> validatorProvider,
      javax.a.a_2<CreatePinPresenter> createPinPresenterProvider,
      javax.a.a_2<Context> contextProvider) {
    this.module = module;
    this.validatorProvider = validatorProvider;
    this.createPinPresenterProvider = createPinPresenterProvider;
    this.contextProvider = contextProvider;
  }

  @Override 
  public LoginView a() {
    return get();
  }

  public LoginView get() {
    return provideInstance(module, validatorProvider, createPinPresenterProvider, contextProvider);
  }

  public static ControllerFactory2 create(CoreModule module,
      javax.a.a_2<FormValidator> validatorProvider,
      javax.a.a_2<CreatePinPresenter> createPinPresenterProvider,
      javax.a.a_2<Context> contextProvider) {
    return new ControllerFactory2(module, validatorProvider, createPinPresenterProvider, contextProvider);
  }

  public static LoginView provideInstance(CoreModule instance,
      javax.a.a_2<FormValidator> validatorProvider,
      javax.a.a_2<CreatePinPresenter> createPinPresenterProvider,
      javax.a.a_2<Context> contextProvider) {
    // Java evaluates these arguments left to right, so the validator, presenter and context
    // providers are queried in that order. If one throws, the later ones are not asked.
    return provideController(instance, validatorProvider.a(), createPinPresenterProvider.a(), contextProvider.a());
  }

  /**
   * Keep this parameter order matching newHandler(featureService, adapter, context).
   */
  public static LoginView provideController(CoreModule instance,
      FormValidator featureService, CreatePinPresenter adapter, Context context) {
    return c.a.d_2.a(instance.newHandler(featureService, adapter, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
