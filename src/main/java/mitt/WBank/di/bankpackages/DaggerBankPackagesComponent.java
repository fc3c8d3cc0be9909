package mitt.WBank.di.bankpackages;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.activation4.ActivationContract;
import mitt.WBank.ApplicationLayer.verification.upgrade.UpgradePresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Activties.BankPackagesActivity;
import mitt.WBank.PresenationLayer.Activties.BankPackagesPresenterInjector;
import mitt.WBank.di.data.AppContextModule;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.data.services.BankPackagesServiceFactory;
import mitt.WBank.di.data.services.BankPackagesServiceModule;
import mitt.WBank.di.presentation.ActivationContractFactory;
import mitt.WBank.di.presentation.BankPackagesDeserializerFactory;
import mitt.WBank.di.presentation.BankPackagesGsonFactory;
import mitt.WBank.di.presentation.BankPackagesHeaderUpdaterFactory;
import mitt.WBank.di.presentation.BankPackagesModule;
import mitt.WBank.di.presentation.BankPackagesSerializerFactory;
import mitt.WBank.di.presentation.UpgradePresenterFactory;

/**
 * Injects BankPackagesActivity with a presenter chain built from Gson codecs and a service module.
 * Context and the service module are required.
 */
public final class DaggerBankPackagesComponent implements BankPackagesComponent {

  private BankPackagesServiceFactory legacyServiceModuleFactory;

  private Provider<Context> contextProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Deserializer> deserializerProvider;

  private Provider<Serializer> serializerProvider;

  private Provider<HeaderUpdater> headerUpdaterProvider;

  private Provider<UpgradePresenter> upgradePresenterProvider;

  private Provider<ActivationContract> activationPresenterProvider;
  private DaggerBankPackagesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order. Gson must exist before the codecs, and the codecs
   * and header updater before the service factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.context));

    this.gsonProvider = DoubleCheck.provider(BankPackagesGsonFactory.create(builder.infraModule));

    // Both codecs share the single cached Gson.
    this.deserializerProvider = DoubleCheck.provider(BankPackagesDeserializerFactory.create(builder.infraModule,gsonProvider));

    this.serializerProvider = DoubleCheck.provider(BankPackagesSerializerFactory.create(builder.infraModule,gsonProvider));

    this.headerUpdaterProvider = DoubleCheck.provider(BankPackagesHeaderUpdaterFactory.create(builder.infraModule));

    // Not cached itself. The UpgradePresenter provider below calls it only once, when it first
    // builds the presenter.
    this.legacyServiceModuleFactory =
        BankPackagesServiceFactory.create(
            builder.legacyServiceModule,
                contextProvider,
                deserializerProvider,
                serializerProvider,
                headerUpdaterProvider);

    this.upgradePresenterProvider =
        DoubleCheck.provider(UpgradePresenterFactory.create(builder.infraModule, legacyServiceModuleFactory));

    // Wraps the single cached UpgradePresenter, so activities injected through this component
    // share both objects.
    this.activationPresenterProvider =
            DoubleCheck.provider(ActivationContractFactory.create(builder.infraModule, upgradePresenterProvider));
  }

  @Override
  public void inject(BankPackagesActivity activity) {
    injectActivity(activity);
  }

  private BankPackagesActivity injectActivity(BankPackagesActivity instance) {
    BankPackagesPresenterInjector.injectPresenter(instance, activationPresenterProvider.get());
    return instance;
  }

  /**
   * infraModule defaults to a new BankPackagesModule. legacyServiceModule and context have no
   * default.
   */
  public static final class Builder {
    private BankPackagesModule infraModule;

    private BankPackagesServiceModule legacyServiceModule;

    private AppContextModule context;

    private Builder() {
    }

    /**
     * Null is rejected here with an exception rather than at build().
     */
    public Builder legacyServiceModule(BankPackagesServiceModule legacyServiceModule) {
      this.legacyServiceModule = Preconditions.checkNotNull(legacyServiceModule);
      return this;
    }

    public Builder context(AppContextModule context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    public Builder infraModule(BankPackagesModule infraModule) {
      this.infraModule = Preconditions.checkNotNull(infraModule);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing required module, before any provider
     * is created.
     */
    public BankPackagesComponent build() {
      if (infraModule == null) {
        this.infraModule = new BankPackagesModule();
      }
      if (legacyServiceModule == null) {
        throw new IllegalStateException(BankPackagesServiceModule.class.getCanonicalName()
            + " must be set");
      }
      if (context == null) {
        throw new IllegalStateException(AppContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBankPackagesComponent(this);
    }
  }
}
