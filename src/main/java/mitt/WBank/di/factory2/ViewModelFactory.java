/*
 * Supplies a RechargeController by resolving five dependencies and passing them to
 * ServiceModule.newProcessor, which builds a new RechargeManager. The five are a
 * MessageUpdatePresenter, a VerifyPinPresenter, a SettingsManager, a Context and a
 * PlayServicesChecker. Both get() and a() go through provideInstance, which resolves every
 * provider on each call, and then provideViewModel, which rejects a null module result with a
 * NullPointerException. Nothing is cached, so each get() produces a separate controller.
 */
package mitt.WBank.di.factory2;

import android.content.Context;
import mitt.WBank.ApplicationLayer.controllers.recharge.processing.RechargeController;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.ApplicationLayer.inbox.message.MessageUpdatePresenter;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;

public final class ViewModelFactory implements dagger.internal.Factory<RechargeController> {
  private final ServiceModule module;

  private final javax.inject.Provider<MessageUpdatePresenter> messageUpdatePresenterProvider;

  private final javax.inject.Provider<VerifyPinPresenter> verifyPinPresenterProvider;

  private final javax.inject.Provider<SettingsManager> settingsManagerProvider;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * The five providers are stored in the same order in which the constructor, create and
   * provideInstance take them. This is also the order newProcessor expects.
   */
  private final javax.inject.Provider<PlayServicesChecker> playServicesCheckerProvider;

  public ViewModelFactory(ServiceModule module,
      javax.inject.Provider<MessageUpdatePresenter> messageUpdatePresenterProvider,
      javax.inject.Provider<VerifyPinPresenter> verifyPinPresenterProvider,
      javax.inject.Provider<SettingsManager> settingsManagerProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PlayServicesChecker> playServicesCheckerProvider) {
    this.module = module;
    this.messageUpdatePresenterProvider = messageUpdatePresenterProvider;
    this.verifyPinPresenterProvider = verifyPinPresenterProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.contextProvider = contextProvider;
    this.playServicesCheckerProvider = playServicesCheckerProvider;
  }

  public RechargeController a() {
    return get();
  }

  public RechargeController get() {
    return provideInstance(module, messageUpdatePresenterProvider, verifyPinPresenterProvider, settingsManagerProvider, contextProvider, playServicesCheckerProvider);
  }

  public static ViewModelFactory create(ServiceModule module,
      javax.inject.Provider<MessageUpdatePresenter> messageUpdatePresenterProvider,
      javax.inject.Provider<VerifyPinPresenter> verifyPinPresenterProvider,
      javax.inject.Provider<SettingsManager> settingsManagerProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PlayServicesChecker> playServicesCheckerProvider) {
    return new ViewModelFactory(module, messageUpdatePresenterProvider, verifyPinPresenterProvider, settingsManagerProvider, contextProvider, playServicesCheckerProvider);
  }

  public static RechargeController provideInstance(ServiceModule instance,
      javax.inject.Provider<MessageUpdatePresenter> messageUpdatePresenterProvider,
      javax.inject.Provider<VerifyPinPresenter> verifyPinPresenterProvider,
      javax.inject.Provider<SettingsManager> settingsManagerProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PlayServicesChecker> playServicesCheckerProvider) {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order, from the presenter first to the checker last. An exception from one leaves the later
    // providers unasked and no controller built.
    return provideViewModel(instance, messageUpdatePresenterProvider.get(), verifyPinPresenterProvider.get(), settingsManagerProvider.get(), contextProvider.get(), playServicesCheckerProvider.get());
  }

  public static RechargeController provideViewModel(ServiceModule instance,
      MessageUpdatePresenter adapter, VerifyPinPresenter view,
      SettingsManager storageService, Context context,
      PlayServicesChecker helper) {
    // newProcessor receives adapter then view but hands them to RechargeManager as view then
    // adapter. The order here must therefore follow the signature of newProcessor rather than that
    // of the constructor.
    return dagger.internal.Preconditions.checkNotNull(instance.newProcessor(adapter, view, storageService, context, helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
