/*
 * Exposes DataModule.provideMessageSender as a Dagger Factory of Onboarding. get() calls the
 * static provideInstance, which reads a Context, a VerifyPinPresenter and a PlayServicesChecker
 * from their providers in that order. It passes them to proxyProvideMessageSender, which calls the
 * module and throws if the module returns null. The two presenter providers are asked on each
 * get(), so every Onboarding gets whatever instances those providers hand out at that time, and
 * the factory itself caches nothing.
 */
package mitt.WBank.di.modules.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.ApplicationLayer.startup.onboarding.Onboarding;

/**
 * Supplies the Onboarding of DataModule.provideMessageSender. Its three inputs are read from
 * their providers on every get(), in the order given.
 */
public final class ProvideMessageSenderFactory implements Factory<Onboarding> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<VerifyPinPresenter> verifyPinPresenterProvider;

  private final Provider<PlayServicesChecker> playServicesCheckerProvider;

  public ProvideMessageSenderFactory(DataModule module, Provider<Context> contextProvider, Provider<VerifyPinPresenter> verifyPinPresenterProvider, Provider<PlayServicesChecker> playServicesCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.verifyPinPresenterProvider = verifyPinPresenterProvider;
    this.playServicesCheckerProvider = playServicesCheckerProvider;
  }

  @Override
  public Onboarding get() {
    return provideInstance(module, contextProvider, verifyPinPresenterProvider, playServicesCheckerProvider);
  }

  public static Onboarding provideInstance(DataModule module, Provider<Context> contextProvider, Provider<VerifyPinPresenter> verifyPinPresenterProvider, Provider<PlayServicesChecker> playServicesCheckerProvider) {
    // The argument order (Context, pin presenter, checker) matches the module method, so nothing
    // is reordered on the way.
    return proxyProvideMessageSender(module, contextProvider.get(), verifyPinPresenterProvider.get(), playServicesCheckerProvider.get());
  }

  public static ProvideMessageSenderFactory create(DataModule module, Provider<Context> contextProvider, Provider<VerifyPinPresenter> verifyPinPresenterProvider, Provider<PlayServicesChecker> playServicesCheckerProvider) {
    return new ProvideMessageSenderFactory(module, contextProvider, verifyPinPresenterProvider, playServicesCheckerProvider);
  }

  public static Onboarding proxyProvideMessageSender(DataModule instance, Context context, VerifyPinPresenter verifyPinPresenter, PlayServicesChecker playServicesChecker) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMessageSender(context, verifyPinPresenter, playServicesChecker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
