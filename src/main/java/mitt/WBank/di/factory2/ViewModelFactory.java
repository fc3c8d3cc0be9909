package mitt.WBank.di.factory2;

import android.content.Context;
import mitt.WBank.ApplicationLayer.controllers.recharge.processing.RechargeController;
import mitt.WBank.ApplicationLayer.helpers.playservices.PlayServicesChecker;
import mitt.WBank.ApplicationLayer.presenters.messages.update.MessageUpdatePresenter;
import mitt.WBank.ApplicationLayer.presenters.pin.verify.VerifyPinPresenter;
import mitt.WBank.InfrastructureLayer.storage.SettingsManager;

/**
 * Supplies the RechargeController that ServiceModule.newProcessor builds, a RechargeManager, from
 * five providers that are all queried on every get().
 */
public final class ViewModelFactory implements c.a.b_2<RechargeController> {
  private final ServiceModule module;

  private final javax.a.a_2<MessageUpdatePresenter> messageUpdatePresenterProvider;

  private final javax.a.a_2<VerifyPinPresenter> verifyPinPresenterProvider;

  private final javax.a.a_2<SettingsManager> settingsManagerProvider;

  private final javax.a.a_2<Context> contextProvider;

  private final javax.a.a_2<PlayServicesChecker> playServicesCheckerProvider;

  /**
   * All six references are stored as given and none is checked for null here, so a missing
   * provider fails only when get() runs.
   */
  public ViewModelFactory(ServiceModule module,
      javax.a.a_2<MessageUpdatePresenter> messageUpdatePresenterProvider,
      javax.a.a_2<VerifyPinPresenter> verifyPinPresenterProvider,
      javax.a.a_2<SettingsManager> settingsManagerProvider,
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<PlayServicesChecker> playServicesCheckerProvider) {
    this.module = module;
    this.messageUpdatePresenterProvider = messageUpdatePresenterProvider;
    this.verifyPinPresenterProvider = verifyPinPresenterProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.contextProvider = contextProvider;
    this.playServicesCheckerProvider = playServicesCheckerProvider;
  }

  @Override 
  public RechargeController a() {
    return get();
  }

  public RechargeController get() {
    return provideInstance(module, messageUpdatePresenterProvider, verifyPinPresenterProvider, settingsManagerProvider, contextProvider, playServicesCheckerProvider);
  }

  public static ViewModelFactory create(ServiceModule module,
      javax.a.a_2<MessageUpdatePresenter> messageUpdatePresenterProvider,
      javax.a.a_2<VerifyPinPresenter> verifyPinPresenterProvider,
      javax.a.a_2<SettingsManager> settingsManagerProvider,
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<PlayServicesChecker> playServicesCheckerProvider) {
    return new ViewModelFactory(module, messageUpdatePresenterProvider, verifyPinPresenterProvider, settingsManagerProvider, contextProvider, playServicesCheckerProvider);
  }

  public static RechargeController provideInstance(ServiceModule instance,
      javax.a.a_2<MessageUpdatePresenter> messageUpdatePresenterProvider,
      javax.a.a_2<VerifyPinPresenter> verifyPinPresenterProvider,
      javax.a.a_2<SettingsManager> settingsManagerProvider,
      javax.a.a_2<Context> contextProvider,
      javax.a.a_2<PlayServicesChecker> playServicesCheckerProvider) {
    // Java evaluates these left to right, so the providers run in field order: message presenter,
    // PIN presenter, settings, context, checker. An exception from one stops the rest from being
    // asked.
    return provideViewModel(instance, messageUpdatePresenterProvider.a(), verifyPinPresenterProvider.a(), settingsManagerProvider.a(), contextProvider.a(), playServicesCheckerProvider.a());
  }

  /**
   * Keep this parameter order in step with newProcessor, which itself passes view before adapter
   * to RechargeManager.
   */
  public static RechargeController provideViewModel(ServiceModule instance,
      MessageUpdatePresenter adapter, VerifyPinPresenter view,
      SettingsManager storageService, Context context,
      PlayServicesChecker helper) {
    return c.a.d_2.a(instance.newProcessor(adapter, view, storageService, context, helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
