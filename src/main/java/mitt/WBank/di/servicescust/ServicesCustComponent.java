/*
 * Supplies a ServicesCustActivity with a PaymentController at the end of a chain of providers.
 * initialize creates, in dependency order, a Context, one Gson shared by a Deserializer and a
 * Serializer, and a HeaderUpdater, and bundles them in a LegacyServiceModuleFactory. That factory
 * feeds a ClassificationsPresenter, from which the PaymentController is built. Every provider but
 * the legacy service factory is DoubleCheck-wrapped, so each of those objects is built at most
 * once per component.
 */
package mitt.WBank.di.servicescust;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.payment.PaymentController;
import mitt.WBank.ApplicationLayer.lists.classifications.ClassificationsPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Activties.ServicesCustActivity;
import mitt.WBank.PresenationLayer.Activties.ServicesCustPresenterInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.LegacyServiceModule;
import mitt.WBank.injection.providers.LegacyServiceModuleFactory;
import mitt.WBank.di.factory.ServiceModule;
import mitt.WBank.di.factory.ModuleRepositoryFactory;
import mitt.WBank.di.factory.ModuleCacheFactory;
import mitt.WBank.di.factory.ModuleAdapterFactory;
import mitt.WBank.di.factory.ModuleHandlerFactory;
import mitt.WBank.di.factory.ModuleGsonFactory;
import mitt.WBank.di.factory.ManagerProviderFactory2;

public final class ServicesCustComponent implements ServicesCustInjector {
  private Provider<Context> contextProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Deserializer> deserializerProvider;

  private Provider<Serializer> serializerProvider;

  private Provider<HeaderUpdater> headerUpdaterProvider;

  /**
   * Held as the plain factory with no DoubleCheck, so caching for what it yields happens only in
   * classificationsPresenterProvider.
   */
  private LegacyServiceModuleFactory legacyServiceFactory;

  private Provider<ClassificationsPresenter> classificationsPresenterProvider;

  private Provider<PaymentController> paymentControllerProvider;

  private ServicesCustComponent(ServicesCustComponentBuilder builder)  {
    initialize(builder);
  }

  public static ServicesCustComponentBuilder builder() {
    return new ServicesCustComponentBuilder();
  }

  private void initialize(final ServicesCustComponentBuilder builder) {
    // Assignments must stay in this order. Each later factory receives earlier fields, and a field
    // used before its assignment would be null.
    this.contextProvider =
        DoubleCheck.provider(ContextFactory.create(builder.contextModule));

    this.gsonProvider =
        DoubleCheck.provider(
            ModuleGsonFactory.create(builder.serviceModule2));

    // The deserializer and the serializer receive the same cached gsonProvider, so they share one
    // Gson per component if they obtain it.
    this.deserializerProvider =
        DoubleCheck.provider(
            ModuleCacheFactory.create(builder.serviceModule2, gsonProvider));

    this.serializerProvider =
        DoubleCheck.provider(
            ModuleRepositoryFactory.create(builder.serviceModule2, gsonProvider));

    this.headerUpdaterProvider =
        DoubleCheck.provider(
            ManagerProviderFactory2.create(
                builder.serviceModule2));

    this.legacyServiceFactory =
        LegacyServiceModuleFactory.create(
            builder.serviceModule,
            contextProvider,
            deserializerProvider,
            serializerProvider,
            headerUpdaterProvider);

    this.classificationsPresenterProvider =
        DoubleCheck.provider(
            ModuleHandlerFactory.create(
                builder.serviceModule2, legacyServiceFactory));

    // The controller depends only on the cached classifications presenter. Its first get() builds
    // that presenter at most once.
    this.paymentControllerProvider =
        DoubleCheck.provider(
            ModuleAdapterFactory.create(
                builder.serviceModule2, classificationsPresenterProvider));
  }

  private ServicesCustActivity injectActivity(ServicesCustActivity instance) {
    ServicesCustPresenterInjector.injectPresenter(
        instance, paymentControllerProvider.get());
    return instance;
  }

  @Override
  public void inject(ServicesCustActivity target) {
    injectActivity(target);
  }


  /**
   * Field names are crossed with the setters: legacyServiceModule() fills serviceModule, and
   * serviceModule() fills serviceModule2.
   */
  public static final class ServicesCustComponentBuilder {
    private LegacyServiceModule serviceModule;

    private ContextModule contextModule;

    private ServiceModule serviceModule2;

    private ServicesCustComponentBuilder() {}

    /**
     * The ServiceModule is defaulted first. A missing LegacyServiceModule is then reported before
     * a missing ContextModule, so with both unset the message names LegacyServiceModule.
     */
    public ServicesCustInjector build() {
      if (serviceModule2 == null) {
        this.serviceModule2 = new ServiceModule();
      }
      if (serviceModule == null) {
        throw new IllegalStateException(
            LegacyServiceModule.class.getCanonicalName() + " must be set");
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new ServicesCustComponent(this);
    }

    public ServicesCustComponentBuilder legacyServiceModule(LegacyServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public ServicesCustComponentBuilder serviceModule(ServiceModule serviceModule2) {
      this.serviceModule2 = Preconditions.checkNotNull(serviceModule2);
      return this;
    }

    public ServicesCustComponentBuilder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
