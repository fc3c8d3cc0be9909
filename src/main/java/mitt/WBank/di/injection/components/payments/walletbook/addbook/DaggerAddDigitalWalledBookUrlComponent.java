/*
 * Wires the remote graph for AddNewDigitalWalledBookFragment: a context, one Gson, two codec pairs
 * built on that Gson, a header updater, two service clients, two presenters and a form validator,
 * ending in the contract that inject hands to the fragment. builder() collects the modules,
 * build() checks the required ones, and the private constructor runs initialize once, so every
 * field is set before inject can be called. Everything wrapped in DoubleCheck is created at most
 * once per component instance and shared by all injections through it. The two client factories
 * and the application service factory are not wrapped, so this component keeps no copy of what
 * they return.
 */
package mitt.WBank.di.injection.components.payments.walletbook.addbook;

import android.content.Context;

import com.google.gson.Gson;

import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.friends.check.FriendCheckPresenter;
import mitt.WBank.ApplicationLayer.friends.request.FriendRequestPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.PresenationLayer.Fragment.AddNewDigitalWalledBookFragment;
import mitt.WBank.PresenationLayer.Fragment.AddNewDigitalWalledBookFragmentInjector;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.factories.ApplicationServiceFactory;
import mitt.WBank.di.factories.ContextServiceFactory;
import mitt.WBank.di.factories.GsonCacheFactory;
import mitt.WBank.di.factories.GsonFactory;
import mitt.WBank.di.factories.GsonReaderFactory;
import mitt.WBank.di.factories.GsonSerializerFactory;
import mitt.WBank.di.factories.GsonWriterFactory;
import mitt.WBank.di.factories.ManagerFactory;
import mitt.WBank.di.factories.RepositoryFactory;
import mitt.WBank.di.factories.ServiceBuilderFactory;
import mitt.WBank.di.factories.ServiceModule;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.providers.LiveServiceFactory;
import mitt.WBank.injection.providers.SecureServiceFactory;
import mitt.WBank.injection.providers.ServiceBuilderPair;

/**
 * Remote graph for AddNewDigitalWalledBookFragment. ServiceBuilderPair holds the service base URL
 * and builds the two clients; ServiceModule supplies the codecs and the presenters over them.
 */
public final class DaggerAddDigitalWalledBookUrlComponent implements AddDigitalWalledBookUrlComponent {
  /**
   * Memoized, so the Context comes from the context module once, on the first get(), and both
   * clients and the validator reuse it.
   */
  private javax.inject.Provider<Context> contextProvider;

  /**
   * All four codecs are built on this one memoized Gson.
   */
  private javax.inject.Provider<Gson> gsonProvider;

  /**
   * This request pair goes only to liveServiceFactory; the check pair further down goes only to
   * secureServiceFactory.
   */
  private javax.inject.Provider<Deserializer> requestDeserializerProvider;

  private javax.inject.Provider<Serializer> requestSerializerProvider;

  /**
   * One memoized HeaderUpdater is passed to both clients, so they share it.
   */
  private javax.inject.Provider<HeaderUpdater> headerUpdaterProvider;

  /**
   * Not wrapped in DoubleCheck; its only consumer here is the request presenter, which is
   * memoized.
   */
  private LiveServiceFactory liveServiceFactory;

  private javax.inject.Provider<FriendRequestPresenter> friendRequestPresenterProvider;

  private javax.inject.Provider<Deserializer> checkDeserializerProvider;

  private javax.inject.Provider<Serializer> checkSerializerProvider;

  /**
   * Not wrapped either; the check presenter, its only consumer here, is memoized.
   */
  private SecureServiceFactory secureServiceFactory;

  private javax.inject.Provider<FriendCheckPresenter> friendCheckPresenterProvider;

  /**
   * Needs only the service module and the context, not either client.
   */
  private javax.inject.Provider<FormValidator> formValidatorProvider;

  /**
   * Holds providers rather than instances, so it can be created in initialize before any presenter
   * exists.
   */
  private ApplicationServiceFactory applicationServiceFactory;

  private DaggerAddDigitalWalledBookUrlComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each client takes its own codec pair, and the contract needs both
   * presenters and the validator, so they are all assigned above it.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider wraps the factory lazily; nothing runs here, and the Context is
    // produced on the first get().
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.contextModule));
    this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonFactory.create(builder.serviceModule));
    // Passing gsonProvider rather than a Gson keeps creation lazy and makes both codecs of this
    // pair use the same memoized instance.
    this.requestDeserializerProvider =
        dagger.internal.DoubleCheck.provider(GsonWriterFactory.create(builder.serviceModule, gsonProvider));
    this.requestSerializerProvider =
        dagger.internal.DoubleCheck.provider(GsonSerializerFactory.create(builder.serviceModule, gsonProvider));
    this.headerUpdaterProvider =
        dagger.internal.DoubleCheck.provider(ManagerFactory.create(builder.serviceModule));
    // The four providers must already be assigned: create receives the field values as they are at
    // this moment, so a field set later would reach the client as null.
    this.liveServiceFactory =
        LiveServiceFactory.create(
            builder.serviceBuilderPair,
            contextProvider,
            requestDeserializerProvider,
            requestSerializerProvider,
            headerUpdaterProvider);
    // Comes after liveServiceFactory because RepositoryFactory receives that factory's current
    // value.
    this.friendRequestPresenterProvider =
        dagger.internal.DoubleCheck.provider(RepositoryFactory.create(builder.serviceModule, liveServiceFactory));
    this.checkDeserializerProvider =
        dagger.internal.DoubleCheck.provider(GsonCacheFactory.create(builder.serviceModule, gsonProvider));
    this.checkSerializerProvider =
        dagger.internal.DoubleCheck.provider(GsonReaderFactory.create(builder.serviceModule, gsonProvider));
    // Same context and header updater as the live client, but with the separate check codec pair.
    this.secureServiceFactory =
        SecureServiceFactory.create(
            builder.serviceBuilderPair,
            contextProvider,
            checkDeserializerProvider,
            checkSerializerProvider,
            headerUpdaterProvider);
    this.friendCheckPresenterProvider =
        dagger.internal.DoubleCheck.provider(ServiceBuilderFactory.create(builder.serviceModule, secureServiceFactory));
    this.formValidatorProvider =
        dagger.internal.DoubleCheck.provider(ContextServiceFactory.create(builder.serviceModule, contextProvider));
    // Last in the method, because it takes both presenters and the validator, all assigned above.
    this.applicationServiceFactory =
        ApplicationServiceFactory.create(
            builder.serviceModule,
            friendRequestPresenterProvider,
            friendCheckPresenterProvider,
            formValidatorProvider);
  }

  private AddNewDigitalWalledBookFragment injectAddNewDigitalWalledBookFragment(
      AddNewDigitalWalledBookFragment instance) {
    // The contract is built on every injection; the presenters under it are shared.
    AddNewDigitalWalledBookFragmentInjector.inject(instance, applicationServiceFactory.get());
    return instance;
  }

  @Override
  public void inject(AddNewDigitalWalledBookFragment fragment) {
    // Memoized providers keep their state in this instance's fields, so fragments injected through
    // the same component share the presenters and the validator.
    injectAddNewDigitalWalledBookFragment(fragment);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private ServiceBuilderPair serviceBuilderPair;

    private ServiceModule serviceModule;

    private Builder() {
    }

    public Builder contextModule(ContextModule contextModule) {
      // Throws NullPointerException right away on null, rather than waiting for build().
      this.contextModule = dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder serviceBuilderPair(ServiceBuilderPair serviceBuilderPair) {
      this.serviceBuilderPair = dagger.internal.Preconditions.checkNotNull(serviceBuilderPair);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = dagger.internal.Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * Only serviceModule has a default. The context module and the service builder pair, which
     * carries the base URL, must be set, or build throws IllegalStateException.
     */
    public AddDigitalWalledBookUrlComponent build() {
      // Checked in this order, so with both required modules missing the message names
      // ContextModule.
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (serviceBuilderPair == null) {
        throw new IllegalStateException(ServiceBuilderPair.class.getCanonicalName() + " must be set");
      }
      // Every factory above that takes builder.serviceModule receives this same default instance.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      return new DaggerAddDigitalWalledBookUrlComponent(this);
    }
  }
}
