/*
 * Injects SignUpActivity with a SignInEntry built by RepositoryFactory from a RepositoryModule, a
 * database factory, a memoised FormValidator and a memoised context. The builder fills in
 * RepositoryModule and DatabaseModule when absent and requires ContextModule. initialize wires in
 * dependency order: the database factory and the context first, then the FormValidator that needs
 * the context, then the SignInEntry that needs all three.
 */
package mitt.WBank.signup.injection;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.startup.session.SignInEntry;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.PresenationLayer.Activties.SignUpActivity;
import mitt.WBank.PresenationLayer.Activties.SignUpPresenterInjector;
import mitt.WBank.di.infrastructure.ContextProviderFactory;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.providers2.HelperFactory;
import mitt.WBank.di.providers2.RepositoryFactory;
import mitt.WBank.di.providers2.RepositoryModule;

/**
 * Wires SignUpActivity from an ContextModule, a DatabaseModule and a RepositoryModule. The
 * FormValidator and SignInEntry providers are cached per injector.
 */
public final class SignUpInjectorImpl implements SignUpInjector {
  /**
   * The field named contextModule holds the DatabaseProviderFactory, unwrapped, and is passed
   * directly to RepositoryFactory.
   */
  private DatabaseProviderFactory contextModule;

  private Provider<Context> contextProvider;

  private Provider<FormValidator> signUpPresenterProvider;

  private Provider<SignInEntry> signUpViewModelProvider;

  private SignUpInjectorImpl(SignUpInjectorBuilder builder) {
    initialize(builder);
  }

  public static SignUpInjectorBuilder builder() {
    return new SignUpInjectorBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SignUpInjectorBuilder builder) {
    // Builds the provider chain that ends in the presenter handed to the activity.

    this.contextModule = DatabaseProviderFactory.create(builder.repositoryModule);

    this.contextProvider = DoubleCheck.provider(ContextProviderFactory.create(builder.infrastructureModule));

    // HelperFactory takes the context provider, so contextProvider must already be assigned here.
    this.signUpPresenterProvider = DoubleCheck.provider(HelperFactory.create(builder.signUpModule, this.contextProvider));

    // builder.signUpModule is the RepositoryModule and contextModule is the database factory
    // field; the FormValidator and context providers passed here are the memoised ones above.
    this.signUpViewModelProvider =
        DoubleCheck.provider(
            RepositoryFactory.create(
                    builder.signUpModule,
                contextModule,
                this.signUpPresenterProvider,
                this.contextProvider));
  }

  @Override
  public void injectMembers(SignUpActivity activity) {
    injectSignUpActivity(activity);
  }

  private SignUpActivity injectSignUpActivity(SignUpActivity signUpActivity) {
    // The first get() builds the SignInEntry; later injections by this injector receive the same
    // instance.
    SignUpPresenterInjector.injectPresenter(signUpActivity, signUpViewModelProvider.get());
    return signUpActivity;
  }

  /**
   * contextModule() fills infrastructureModule, databaseModule() fills repositoryModule and
   * repositoryModule() fills signUpModule; initialize reads the field names.
   */
  public static final class SignUpInjectorBuilder {
    private ContextModule infrastructureModule;

    private DatabaseModule repositoryModule;

    private RepositoryModule signUpModule;

    private SignUpInjectorBuilder() {
    }

    public SignUpInjectorBuilder contextModule(ContextModule infrastructureModule) {
      this.infrastructureModule = Preconditions.checkNotNull(infrastructureModule);
      return this;
    }

    public SignUpInjectorBuilder databaseModule(DatabaseModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public SignUpInjectorBuilder repositoryModule(RepositoryModule signUpModule) {
      this.signUpModule = Preconditions.checkNotNull(signUpModule);
      return this;
    }

    /**
     * Example: builder().contextModule(c).build() succeeds with a new RepositoryModule and
     * DatabaseModule; without contextModule it throws IllegalStateException naming
     * mitt.WBank.di.infrastructure.ContextModule.
     */
    public SignUpInjector build() {
      if (signUpModule == null) {
        this.signUpModule = new RepositoryModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new DatabaseModule();
      }
      if (infrastructureModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      return new SignUpInjectorImpl(this);
    }
  }
}
