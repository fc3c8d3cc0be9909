/*
 * Produces an AccountPresenter for CreatePasswordFinancialTransactionFragment. build() fills in
 * defaults and checks for the ContextModule, and the constructor runs initialize once. initialize
 * chains providers from Context to a FormValidator and then, with the database provider, to the
 * presenter. injectMembers reads the presenter and passes it to the fragment-side static injector.
 * Because the presenter is cached, every fragment injected through one component instance shares
 * the same AccountPresenter.
 */
package mitt.WBank.di.createpassword;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.account.AccountPresenter;
import mitt.WBank.PresenationLayer.Fragment.CreatePasswordFinancialTransactionFragment;
import mitt.WBank.PresenationLayer.Fragment.CreatePasswordFinancialTransactionFragmentInjector;
import mitt.WBank.di.infrastructure.ContextProviderFactory;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.injection.module.AppServiceFactory;
import mitt.WBank.injection.module.RepositoryFactory;
import mitt.WBank.injection.module.ServiceModule;

/**
 * Second wiring for the same fragment, built from ServiceModule, ContextModule and
 * DatabaseModule. context, applicationService and presenter are cached per component by
 * DoubleCheck, while dependencies is not.
 */
public final class DaggerCreatePasswordFragmentComponent implements CreatePasswordFragmentComponent {
  private DatabaseProviderFactory dependencies;

  private Provider<AccountPresenter> presenter;

  private Provider<Context> context;

  private Provider<FormValidator> applicationService;

  private DaggerCreatePasswordFragmentComponent(DaggerCreatePasswordFragmentComponentBuilder builder) {
    initialize(builder);
  }

  public static DaggerCreatePasswordFragmentComponentBuilder builder() {
    return new DaggerCreatePasswordFragmentComponentBuilder();
  }

  private void initialize(final DaggerCreatePasswordFragmentComponentBuilder builder) {
    this.context = DoubleCheck.provider(ContextProviderFactory.create(builder.contextModule));

    // Takes the cached context provider, so context must be assigned first; the FormValidator and
    // the presenter both end up using the same Context.
    this.applicationService = DoubleCheck.provider(AppServiceFactory.create(
        builder.serviceModule, 
        context));
    // Built after applicationService but still before presenter, its only consumer here; moving it
    // below the presenter line would pass null.
    this.dependencies = DatabaseProviderFactory.create(builder.databaseModule);

    // serviceModule and context are passed again directly here, as well as reaching the presenter
    // through applicationService.
    this.presenter = DoubleCheck.provider(RepositoryFactory.create(
        builder.serviceModule, 
        applicationService, 
        dependencies, 
        context));
  }

  private CreatePasswordFinancialTransactionFragment injectFragment(CreatePasswordFinancialTransactionFragment fragment) {
    // presenter.get() creates the AccountPresenter on the first injection and returns that same
    // instance afterwards.
    CreatePasswordFinancialTransactionFragmentInjector.injectMembers(fragment, presenter.get());
    return fragment;
  }

  @Override
  public void injectMembers(CreatePasswordFinancialTransactionFragment targetFragment) {
    injectFragment(targetFragment);
  }

  public static final class DaggerCreatePasswordFragmentComponentBuilder {
    private ServiceModule serviceModule;

    private ContextModule contextModule;

    private DatabaseModule databaseModule;

    private DaggerCreatePasswordFragmentComponentBuilder() {
      }

    /**
     * Only ContextModule is mandatory. ServiceModule and DatabaseModule default to new
     * instances when not supplied.
     */
    public CreatePasswordFragmentComponent build() {
      // serviceModule is defaulted before contextModule is checked, so a build() that throws for a
      // missing ContextModule still leaves a new ServiceModule stored on the builder.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      return new DaggerCreatePasswordFragmentComponent(this);
    }

    /**
     * Null throws NullPointerException here rather than being defaulted later in build().
     */
    public DaggerCreatePasswordFragmentComponentBuilder localServiceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public DaggerCreatePasswordFragmentComponentBuilder localContextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public DaggerCreatePasswordFragmentComponentBuilder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }
  }
}
