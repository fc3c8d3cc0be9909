/*
 * Wires the graph that gives RequestIssueATMCardActivity its TransferBinder. The Builder collects
 * a required LegacyServiceModule and ContextModule and an optional StorageModule, then the
 * constructor runs initialize once. initialize chains providers from Context and Gson through a
 * Deserializer, a Serializer and a HeaderUpdater into the legacy service factory, then into an
 * AtmCardRequestPresenter and a FormValidator, and finally into the TransferBinder. inject hands
 * that binder to the activity through RequestIssueATMCardPresenterInjector. Every provider field
 * except the service factory is memoized with DoubleCheck, so one component instance yields one
 * shared object of each type.
 */
package mitt.WBank.di.activities;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.transfer.TransferBinder;
import mitt.WBank.ApplicationLayer.e.i.a.cardRequest.AtmCardRequestPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Activties.RequestIssueATMCardActivity;
import mitt.WBank.PresenationLayer.Activties.RequestIssueATMCardPresenterInjector;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.injection.providers.LegacyServiceModule;
import mitt.WBank.injection.providers.LegacyServiceModuleFactory;
import mitt.WBank.di.factory.ProvideCacheFactory;
import mitt.WBank.di.factory.ProvideContextWrapperFactory;
import mitt.WBank.di.factory.ProvideGsonFactory;
import mitt.WBank.di.factory.ProvideJsonReaderFactory;
import mitt.WBank.di.factory.ProvideJsonStoreFactory;
import mitt.WBank.di.factory.ProvideRepositoryFactory;
import mitt.WBank.di.factory.ProvideStorageManagerFactory;
import mitt.WBank.di.factory.StorageModule;

public final class ActivityComponent implements ActivityComponentContract {
  private Provider<Context> context;

  private Provider<Gson> gson;

  private Provider<Deserializer> connectivityProvider;

  private Provider<Serializer> storageProvider;

  private Provider<HeaderUpdater> sessionProvider;

  private LegacyServiceModuleFactory repository;

  private Provider<AtmCardRequestPresenter> presenterProvider;

  private Provider<FormValidator> cardPresenterProvider;

  private Provider<TransferBinder> dialogPresenterProvider;

  private ActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each assignment reads fields set above it: gson must exist before the
   * Deserializer and Serializer providers, and context before the service factory. Moving a line
   * up would hand null to that factory call.
   */
  private void initialize(final Builder builder) {
    this.context = DoubleCheck.provider(ContextFactory.create(builder.appModule));
    this.gson = DoubleCheck.provider(ProvideGsonFactory.create(builder.componentModule));
    this.connectivityProvider = DoubleCheck.provider(ProvideJsonReaderFactory.create(builder.componentModule, this.gson));
    this.storageProvider = DoubleCheck.provider(ProvideJsonStoreFactory.create(builder.componentModule, this.gson));
    this.sessionProvider = DoubleCheck.provider(ProvideStorageManagerFactory.create(builder.componentModule));
    // Unlike the other fields this one is not wrapped in DoubleCheck; its only consumer here is
    // presenterProvider, which is memoized.
    this.repository = LegacyServiceModuleFactory.create(builder.configModule, context, connectivityProvider, storageProvider, sessionProvider);
    this.presenterProvider = DoubleCheck.provider(ProvideRepositoryFactory.create(builder.componentModule, repository));
    this.cardPresenterProvider = DoubleCheck.provider(ProvideContextWrapperFactory.create(builder.componentModule, context));
    // The binder combines the memoized AtmCardRequestPresenter and FormValidator, and every get
    // after the first returns the same binder.
    this.dialogPresenterProvider = DoubleCheck.provider(ProvideCacheFactory.create(builder.componentModule, presenterProvider, cardPresenterProvider));
  }

  private RequestIssueATMCardActivity injectActivity(RequestIssueATMCardActivity instance) {
    // Because dialogPresenterProvider is memoized, every activity injected through the same
    // component receives the same TransferBinder instance.
    RequestIssueATMCardPresenterInjector.injectPresenter(instance, dialogPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(RequestIssueATMCardActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private LegacyServiceModule configModule;

    private StorageModule componentModule;

    private ContextModule appModule;

    private Builder() {
    }

    /**
     * Preconditions rejects null here with NullPointerException, so a null module fails at the
     * setter rather than at build.
     */
    public Builder legacyServiceModule(LegacyServiceModule configModule) {
      this.configModule = Preconditions.checkNotNull(configModule);
      return this;
    }

    public Builder remoteContextModule(ContextModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder storageModule(StorageModule componentModule) {
      this.componentModule = Preconditions.checkNotNull(componentModule);
      return this;
    }

    /**
     * Only StorageModule gets a default instance; leaving out either of the other two modules
     * makes build throw IllegalStateException naming that module's class.
     */
    public ActivityComponentContract build() {
      if (componentModule == null) {
        this.componentModule = new StorageModule();
      }
      if (configModule == null) {
        throw new IllegalStateException(LegacyServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new ActivityComponent(this);
    }
  }
}
