/*
 * Injects BoxPublicMessageActivity with a RechargeController built by SyncFactory from three
 * modules. The builder fills in SyncModule and DatabaseModule when absent and requires
 * ContextModule. initialize then creates a database factory, a memoised context provider and a
 * memoised presenter provider, in that order because the presenter factory consumes the other two.
 */
package mitt.WBank.boxmessage.injection;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.controllers.recharge.processing.RechargeController;
import mitt.WBank.PresenationLayer.Activties.BoxPublicMessageActivity;
import mitt.WBank.PresenationLayer.Activties.BoxPublicMessagePresenterInjector;
import mitt.WBank.di.infrastructure.ContextProviderFactory;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.providers2.SyncFactory;
import mitt.WBank.di.providers2.SyncModule;

/**
 * Wires BoxPublicMessageActivity from an ContextModule, a DatabaseModule and a SyncModule.
 * One instance caches its context and presenter for every activity it injects.
 */
public final class BoxPublicMessageInjectorImpl implements BoxPublicMessageInjector {
  /**
   * Holds the DatabaseProviderFactory itself, unwrapped; inside initialize the parameter also
   * named builder shadows this field, so the field must be reached as this.builder.
   */
  private DatabaseProviderFactory builder;

  private Provider<Context> contextProvider;

  private Provider<RechargeController> presenterProvider;

  private BoxPublicMessageInjectorImpl(BoxPublicMessageInjectorBuilder builder) {
    initialize(builder);
  }

  public static BoxPublicMessageInjectorBuilder builder() {
    return new BoxPublicMessageInjectorBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BoxPublicMessageInjectorBuilder builder) {
    // Builds the provider chain that ends in the presenter handed to the activity.

    this.builder = DatabaseProviderFactory.create(builder.repositoryModule);

    this.contextProvider = DoubleCheck.provider(ContextProviderFactory.create(builder.infrastructureModule));

    // Passes this.builder, the database factory field; a plain builder here would refer to the
    // injector builder parameter.
    this.presenterProvider = DoubleCheck.provider(SyncFactory.create(builder.networkModule, this.builder, contextProvider));
  }

  @Override
  public void injectMembers(BoxPublicMessageActivity activity) {
    injectBoxPublicMessageActivity(activity);
  }

  private BoxPublicMessageActivity injectBoxPublicMessageActivity(
      BoxPublicMessageActivity boxPublicMessageActivity) {
    // The first get() builds the RechargeController; later injections receive that same instance.
    BoxPublicMessagePresenterInjector.injectPresenter(boxPublicMessageActivity, presenterProvider.get());
    return boxPublicMessageActivity;
  }

  /**
   * contextModule() fills infrastructureModule, databaseModule() fills repositoryModule and
   * syncModule() fills networkModule; a null argument throws NullPointerException through
   * Preconditions.checkNotNull.
   */
  public static final class BoxPublicMessageInjectorBuilder {
    private ContextModule infrastructureModule;

    private DatabaseModule repositoryModule;

    private SyncModule networkModule;

    private BoxPublicMessageInjectorBuilder() {
    }

    public BoxPublicMessageInjectorBuilder contextModule(ContextModule infrastructureModule) {
      this.infrastructureModule = Preconditions.checkNotNull(infrastructureModule);
      return this;
    }

    public BoxPublicMessageInjectorBuilder databaseModule(DatabaseModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public BoxPublicMessageInjectorBuilder syncModule(SyncModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Example: builder().contextModule(c).build() succeeds with new SyncModule and DatabaseModule
     * instances; without contextModule it throws IllegalStateException naming
     * mitt.WBank.di.infrastructure.ContextModule, after both defaults have already been stored in
     * the builder.
     */
    public BoxPublicMessageInjector build() {
      if (networkModule == null) {
        this.networkModule = new SyncModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new DatabaseModule();
      }
      if (infrastructureModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new BoxPublicMessageInjectorImpl(this);
    }
  }
}
