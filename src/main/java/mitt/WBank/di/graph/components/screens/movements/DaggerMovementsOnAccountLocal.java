/*
 * Builds the local graph that injects MovementsOnAccountFragment: the Builder collects the
 * context, database and movements modules, initialize wires the providers in dependency order, and
 * inject hands the fragment one FormPresenter. The context, validator and presenter providers are
 * wrapped in DoubleCheck, so each object is created on the first get() and reused for the life of
 * the component.
 */
package mitt.WBank.di.graph.components.screens.movements;

import android.content.Context;

import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.view.form.FormPresenter;
import mitt.WBank.PresenationLayer.Fragment.MovementsOnAccountFragment;
import mitt.WBank.PresenationLayer.Fragment.MovementsOnAccountFragmentInjector;
import mitt.WBank.di.application.AppContextFactory;
import mitt.WBank.di.application.BridgeFactory;
import mitt.WBank.di.context.ContextFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;

/**
 * Local graph for MovementsOnAccountFragment. The movements module (di.application.ContextModule,
 * not the Context holder of the same name) serves the form presenter over a validator built from
 * the context and the database factory.
 */
public final class DaggerMovementsOnAccountLocal implements MovementsOnAccountLocalInjector {
  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<FormValidator> formValidatorProvider;

  /**
   * Held without DoubleCheck, so no caching is added for the database object itself; its only
   * consumer here is the cached presenter provider.
   */
  private DatabaseProviderFactory databaseProviderFactory;

  private javax.inject.Provider<FormPresenter> formPresenterProvider;

  private DaggerMovementsOnAccountLocal(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The validator and the database factory must be set before BridgeFactory receives them.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.contextModule));
    this.formValidatorProvider =
        dagger.internal.DoubleCheck.provider(AppContextFactory.create(builder.movementsModule, contextProvider));
    this.databaseProviderFactory = DatabaseProviderFactory.create(builder.databaseModule);
    // BridgeFactory captures the two providers assigned above; moving this earlier would hand it
    // null fields.
    this.formPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            BridgeFactory.create(
                builder.movementsModule,
                formValidatorProvider,
                databaseProviderFactory));
  }

  private MovementsOnAccountFragment injectMovementsOnAccountFragment(MovementsOnAccountFragment instance) {
    // The first get() builds the chain of context, validator and database object, then the
    // presenter; later injections reuse that presenter.
    MovementsOnAccountFragmentInjector.inject(instance, formPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MovementsOnAccountFragment fragment) {
    injectMovementsOnAccountFragment(fragment);
  }

  public static final class Builder {
    private ContextModule contextModule;

    private DatabaseModule databaseModule;

    /**
     * Fully qualified because the imported di.infrastructure.ContextModule already takes the
     * simple name.
     */
    private mitt.WBank.di.application.ContextModule movementsModule;

    private Builder() {
    }

    public Builder contextModule(ContextModule contextModule) {
      // checkNotNull throws NullPointerException at once, so a null module fails in the setter
      // rather than later.
      this.contextModule = dagger.internal.Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = dagger.internal.Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder movementsModule(mitt.WBank.di.application.ContextModule movementsModule) {
      this.movementsModule = dagger.internal.Preconditions.checkNotNull(movementsModule);
      return this;
    }

    /**
     * The database and movements modules default to new instances. The context module must be
     * set, or build throws IllegalStateException.
     */
    public MovementsOnAccountLocalInjector build() {
      // For example, builder().build() throws here, while builder().contextModule(m).build()
      // succeeds with default database and movements modules.
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (movementsModule == null) {
        this.movementsModule = new mitt.WBank.di.application.ContextModule();
      }
      // The component reads the modules in initialize, so changing the Builder afterwards does not
      // affect it.
      return new DaggerMovementsOnAccountLocal(this);
    }
  }
}
