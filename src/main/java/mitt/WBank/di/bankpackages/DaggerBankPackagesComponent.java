/*
 * Supplies a BankPackagesActivity with an ActivationContract through a single path. A Context, a
 * Gson, a Deserializer/Serializer pair built from that Gson, and a HeaderUpdater feed a
 * LegacyServiceModuleFactory. That factory yields an UpgradePresenter, from which the
 * ActivationContract is made. The Builder gathers InfraModule, which has a default, and the
 * required LegacyServiceModule and ContextModule, and the constructor runs initialize once. Every
 * provider except the module factory is wrapped in DoubleCheck, so one component hands the same
 * instances to every activity it injects.
 */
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
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.injection.providers.LegacyServiceModuleFactory;
import mitt.WBank.injection.providers.LegacyServiceModule;
import mitt.WBank.di.factory.AppCacheFactory;
import mitt.WBank.di.factory.InfraServiceFromModuleFactory;
import mitt.WBank.di.factory.GsonProviderFactory3;
import mitt.WBank.di.factory.ManagerProviderFactory3;
import mitt.WBank.di.factory.InfraModule;
import mitt.WBank.di.factory.InfraAdapterFromModuleFactory;
import mitt.WBank.di.factory.AppRepositoryFromModuleFactory;

public final class DaggerBankPackagesComponent implements BankPackagesComponent {

  /**
   * Not wrapped in DoubleCheck; it serves only as input to upgradePresenterProvider.
   */
  private LegacyServiceModuleFactory legacyServiceModuleFactory;

  private Provider<Context> contextProvider;

  /**
   * Shared by the Deserializer and the Serializer, so both use one Gson configuration.
   */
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

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.context));

    this.gsonProvider = DoubleCheck.provider(GsonProviderFactory3.create(builder.infraModule));

    this.deserializerProvider = DoubleCheck.provider(InfraServiceFromModuleFactory.create(builder.infraModule,gsonProvider));

    this.serializerProvider = DoubleCheck.provider(InfraAdapterFromModuleFactory.create(builder.infraModule,gsonProvider));

    this.headerUpdaterProvider = DoubleCheck.provider(ManagerProviderFactory3.create(builder.infraModule));

    // builder.legacyServiceModule is non-null here, because build throws before construction when
    // it is missing.
    this.legacyServiceModuleFactory =
        LegacyServiceModuleFactory.create(
            builder.legacyServiceModule,
                contextProvider,
                deserializerProvider,
                serializerProvider,
                headerUpdaterProvider);

    this.upgradePresenterProvider =
        DoubleCheck.provider(AppRepositoryFromModuleFactory.create(builder.infraModule, legacyServiceModuleFactory));

    // Creating the ActivationContract on its first get() also creates the single UpgradePresenter
    // it depends on.
    this.activationPresenterProvider =
            DoubleCheck.provider(AppCacheFactory.create(builder.infraModule, upgradePresenterProvider));
  }

  @Override
  public void inject(BankPackagesActivity activity) {
    injectActivity(activity);
  }

  private BankPackagesActivity injectActivity(BankPackagesActivity instance) {
    // This is where every object in the graph is first created, on demand through the chain of
    // get() calls.
    BankPackagesPresenterInjector.injectPresenter(instance, activationPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private InfraModule infraModule;

    private LegacyServiceModule legacyServiceModule;

    private ContextModule context;

    private Builder() {
    }

    public Builder legacyServiceModule(LegacyServiceModule legacyServiceModule) {
      this.legacyServiceModule = Preconditions.checkNotNull(legacyServiceModule);
      return this;
    }

    /**
     * The ContextModule set here is the only source of the Context given to the module factory.
     */
    public Builder remoteContextModule(ContextModule context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    public Builder infraModule(InfraModule infraModule) {
      this.infraModule = Preconditions.checkNotNull(infraModule);
      return this;
    }

    /**
     * InfraModule gets a default and stays on the Builder. LegacyServiceModule is checked before
     * ContextModule, so when both are missing the exception names LegacyServiceModule.
     */
    public BankPackagesComponent build() {
      if (infraModule == null) {
        this.infraModule = new InfraModule();
      }
      if (legacyServiceModule == null) {
        throw new IllegalStateException(LegacyServiceModule.class.getCanonicalName()
            + " must be set");
      }
      if (context == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBankPackagesComponent(this);
    }
  }
}
