/*
 * Builds the graph that supplies VerifyActivationCodeFinancialTransactionFragment with an
 * activation2 ActivationPresenter. Two parallel client branches share one Context, one Gson and
 * one HeaderUpdater. The first branch has its own Deserializer and Serializer and feeds a
 * ResendCodePresenter, while the second has a separate pair and feeds an activation5
 * ActivationPresenter. UseCaseFactory combines those two with a FormValidator built from the
 * context to make the injected presenter. ClientModule and ContextModule must be supplied;
 * ActivationModule is defaulted.
 */
package mitt.WBank.di.verifyactivation;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.activation2.ActivationPresenter;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodePresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.VerifyActivationCodeFinancialTransactionFragment;
import mitt.WBank.PresenationLayer.Fragment.VerifyActivationCodeFinancialTransactionFragmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.ClientModule;
import mitt.WBank.injection.providers.ClientModuleFirstFactory;
import mitt.WBank.injection.providers.ClientModuleSecondFactory;
import mitt.WBank.di.CommandHandlerFactory;
import mitt.WBank.di.ContextServiceFactory;
import mitt.WBank.di.ManagerFactory;
import mitt.WBank.di.GsonDeserializerFactory;
import mitt.WBank.di.GsonProviderFactory;
import mitt.WBank.di.GsonSerializerFactory;
import mitt.WBank.di.ActivationModule;
import mitt.WBank.di.modules.transaction.ServiceSettingsRepositoryFactory;
import mitt.WBank.di.GsonConverterFactory;
import mitt.WBank.di.GsonAdapterFactory;
import mitt.WBank.di.UseCaseFactory;

public final class VerifyActivationCodeFragmentComponent implements VerifyActivationCodeComponent {
  private Provider<ActivationPresenter> useCaseProvider;

  private Provider<FormValidator> presenterProvider;

  /**
   * This is the activation5 ActivationPresenter, a different type from the activation2 one that is
   * finally injected into the fragment.
   */
  private Provider<mitt.WBank.ApplicationLayer.activation5.ActivationPresenter> repositoryProvider;

  /**
   * Not memoized here; used only as an input to the repositoryProvider factory.
   */
  private ClientModuleSecondFactory settingsClientFactory;

  private Provider<Deserializer> deserializerProvider;

  private Provider<Serializer> serializerProvider;

  private Provider<HeaderUpdater> converterProvider;

  /**
   * The single Gson provider read by all four codec providers, so they share one Gson instance.
   */
  private Provider<Gson> providerProvider;

  private Provider<ResendCodePresenter> handlerProvider;

  /**
   * Not memoized here; used only as an input to the handlerProvider factory.
   */
  private ClientModuleFirstFactory clientFactory;

  private Provider<Deserializer> settingsDeserializerProvider;

  private Provider<Serializer> settingsSerializerProvider;

  private Provider<Context> contextProvider;

  private VerifyActivationCodeFragmentComponent(VerifyActivationCodeFragmentComponent.Builder builder) {
    initialize(builder);
  }

  public static VerifyActivationCodeFragmentComponent.Builder builder() {
    return new VerifyActivationCodeFragmentComponent.Builder();
  }

  /**
   * Order follows dependencies: context and Gson come first, then the codecs and the
   * HeaderUpdater, then the two clients, and last the presenters that take them. A provider read
   * before its own line runs would still be null.
   */
  private void initialize(final VerifyActivationCodeFragmentComponent.Builder builder) {
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.contextModule));
    this.providerProvider = DoubleCheck.provider(GsonProviderFactory.create(builder.gsonModule));
    this.deserializerProvider = DoubleCheck.provider(GsonSerializerFactory.create(builder.gsonModule, providerProvider));
    this.serializerProvider = DoubleCheck.provider(GsonDeserializerFactory.create(builder.gsonModule, providerProvider));
    // This HeaderUpdater provider is passed to both client factories below, so both branches share
    // one instance.
    this.converterProvider = DoubleCheck.provider(ManagerFactory.create(builder.gsonModule));
    // First client branch: it takes the first codec pair and feeds only the ResendCodePresenter.
    this.clientFactory = ClientModuleFirstFactory.create(builder.clientModule, contextProvider, deserializerProvider, serializerProvider, converterProvider);
    this.handlerProvider = DoubleCheck.provider(CommandHandlerFactory.create(builder.gsonModule, clientFactory));
    // Second codec pair, kept in providers separate from the first even though both draw on the
    // same Gson.
    this.settingsDeserializerProvider = DoubleCheck.provider(GsonConverterFactory.create(builder.gsonModule, providerProvider));
    this.settingsSerializerProvider = DoubleCheck.provider(GsonAdapterFactory.create(builder.gsonModule, providerProvider));
    // Second client branch, feeding only the repositoryProvider on the next line.
    this.settingsClientFactory = ClientModuleSecondFactory.create(builder.clientModule, contextProvider, settingsDeserializerProvider, settingsSerializerProvider, converterProvider);
    this.repositoryProvider = DoubleCheck.provider(ServiceSettingsRepositoryFactory.create(builder.gsonModule, settingsClientFactory));
    this.presenterProvider = DoubleCheck.provider(ContextServiceFactory.create(builder.gsonModule, contextProvider));
    // Final step: combines the resend, activation5 and validator providers. It is memoized, so
    // every fragment injected by this component gets one shared presenter.
    this.useCaseProvider = DoubleCheck.provider(UseCaseFactory.create(builder.gsonModule, handlerProvider, repositoryProvider, presenterProvider));
  }

  private VerifyActivationCodeFinancialTransactionFragment injectFragment(VerifyActivationCodeFinancialTransactionFragment instance) {
    VerifyActivationCodeFinancialTransactionFragmentInjector.injectFragment(instance, useCaseProvider.get());
    return instance;
  }

  @Override
  public void inject(VerifyActivationCodeFinancialTransactionFragment fragment) {
    injectFragment(fragment);
  }

  public static final class Builder {
    private ClientModule clientModule;

    private ContextModule contextModule;

    private ActivationModule gsonModule;

    private Builder() {
    }

    public VerifyActivationCodeFragmentComponent.Builder clientModule(ClientModule clientModule) {
      this.clientModule = Preconditions.checkNotNull(clientModule);
      return this;
    }

    public VerifyActivationCodeFragmentComponent.Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Stores the module read by every factory in initialize except ContextFactory and the two
     * client factories; rejects null with NullPointerException.
     */
    public VerifyActivationCodeFragmentComponent.Builder activationModule(ActivationModule gsonModule) {
      this.gsonModule = Preconditions.checkNotNull(gsonModule);
      return this;
    }

    /**
     * Checks run in order: ActivationModule is defaulted first, then a missing ClientModule throws
     * before ContextModule is checked, so with both missing the message names ClientModule.
     */
    public VerifyActivationCodeComponent build() {
      if (gsonModule == null) {
        this.gsonModule = new ActivationModule();
      }
      if (clientModule == null) {
        throw new IllegalStateException(ClientModule.class.getCanonicalName() + " must be set");
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new VerifyActivationCodeFragmentComponent(this);
    }
  }
}
