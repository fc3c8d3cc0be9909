/*
 * Wires the ConfirmationBinder that AtmCardServiceSheetDialog uses as its pin presenter. The
 * builder takes a required LegacyServiceModule and ContextModule plus an optional
 * AuxiliaryServicesModule. initialize chains providers from Context and Gson through a
 * Deserializer, a Serializer and a HeaderUpdater into the legacy service factory, then into a
 * CardIssuePresenter and finally the binder. inject sets the binder through
 * AtmCardServiceSheetDialogHelper.setPinPresenter. Every provider field except the service factory
 * is memoized, so one component instance reuses one object per type.
 */
package mitt.WBank.di.dialogs;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.confirmation.ConfirmationBinder;
import mitt.WBank.ApplicationLayer.e.i.a.cardIssue.confirm.CardIssuePresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Dialogs.AtmCardServiceSheetDialog;
import mitt.WBank.PresenationLayer.Dialogs.AtmCardServiceSheetDialogHelper;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.injection.providers.LegacyServiceModule;
import mitt.WBank.injection.providers.LegacyServiceModuleFactory;
import mitt.WBank.di.factory.AuxiliaryGsonFactory;
import mitt.WBank.di.factory.AuxiliaryGsonGatewayFactory;
import mitt.WBank.di.factory.AuxiliaryGsonMapperFactory;
import mitt.WBank.di.factory.AuxiliaryServicesModule;
import mitt.WBank.di.factory.ProvideManagerFactory;
import mitt.WBank.di.factory.ProvideUseCaseFactory;
import mitt.WBank.di.factory.TokenHandlerFactory;

public final class DialogComponent implements DialogComponentContract {
  private Provider<Context> context;

  private Provider<Gson> gson;

  private Provider<Deserializer> connectivityProvider;

  private Provider<Serializer> storageProvider;

  private Provider<HeaderUpdater> sessionProvider;

  private LegacyServiceModuleFactory repository;

  private Provider<CardIssuePresenter> presenterProvider;

  private Provider<ConfirmationBinder> dialogPresenterProvider;

  private DialogComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each line reads providers assigned above it: gson feeds the Deserializer and Serializer
   * providers, and context plus those three feed the service factory, so reordering would pass
   * null fields into the factory calls.
   */
  private void initialize(final Builder builder) {
    this.context = DoubleCheck.provider(ContextFactory.create(builder.appModule));
    this.gson = DoubleCheck.provider(AuxiliaryGsonFactory.create(builder.fragmentModule));
    this.connectivityProvider = DoubleCheck.provider(AuxiliaryGsonMapperFactory.create(builder.fragmentModule, this.gson));
    this.storageProvider = DoubleCheck.provider(AuxiliaryGsonGatewayFactory.create(builder.fragmentModule, this.gson));
    this.sessionProvider = DoubleCheck.provider(ProvideManagerFactory.create(builder.fragmentModule));
    // Not wrapped in DoubleCheck; its only consumer here, presenterProvider, is memoized.
    this.repository = LegacyServiceModuleFactory.create(builder.configModule, context, connectivityProvider, storageProvider, sessionProvider);
    this.presenterProvider = DoubleCheck.provider(ProvideUseCaseFactory.create(builder.fragmentModule, repository));
    this.dialogPresenterProvider = DoubleCheck.provider(TokenHandlerFactory.create(builder.fragmentModule, presenterProvider));
  }

  private AtmCardServiceSheetDialog injectDialog(AtmCardServiceSheetDialog instance) {
    // Every dialog injected through the same component gets the same ConfirmationBinder, since its
    // provider is memoized.
    AtmCardServiceSheetDialogHelper.setPinPresenter(instance, dialogPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AtmCardServiceSheetDialog dialog) {
    injectDialog(dialog);
  }

  public static final class Builder {
    private LegacyServiceModule configModule;

    private AuxiliaryServicesModule fragmentModule;

    private ContextModule appModule;

    private Builder() {
    }

    /**
     * Null is rejected at the setter with NullPointerException, before build runs.
     */
    public Builder legacyServiceModule(LegacyServiceModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder remoteContextModule(ContextModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder auxiliaryServicesModule(AuxiliaryServicesModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Only AuxiliaryServicesModule falls back to a new instance; a missing LegacyServiceModule or
     * ContextModule throws IllegalStateException carrying that class's canonical name.
     */
    public DialogComponentContract build() {
      if (fragmentModule == null) {
        this.fragmentModule = new AuxiliaryServicesModule();
      }
      if (configModule == null) {
        throw new IllegalStateException(LegacyServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DialogComponent(this);
    }
  }
}
