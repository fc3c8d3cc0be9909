/*
 * Injects a ChangePasswordFragment with a PasswordPresenterContract drawn from a small local
 * graph. The builder requires a ContextModule, defaults the DatabaseModule when unset, and creates
 * its own ServiceModule2. initialize wires the context, validator and presenter providers in that
 * order. inject then hands the cached presenter to ChangePasswordFragmentInjector.
 */
package mitt.WBank.di.changepassword;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.c.i.password.PasswordPresenterContract;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.PresenationLayer.Fragment.ChangePasswordFragment;
import mitt.WBank.PresenationLayer.Fragment.ChangePasswordFragmentInjector;
import mitt.WBank.di.infrastructure.ContextProviderFactory;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.modules.local.screens.ServiceModule2;
import mitt.WBank.di.modules.local.screens.ContextServiceFactory;
import mitt.WBank.di.modules.local.screens.SyncHandlerFactory;

/**
 * Builds the presenter from a FormValidator and the database provider. The validator is built from
 * the ContextModule context.
 */
public final class BasicChangePasswordComponent implements BasicChangePasswordInjector {
  private DatabaseProviderFactory databaseProvider;

  private Provider<Context> contextProvider;

  private Provider<FormValidator> formValidatorProvider;

  private Provider<PasswordPresenterContract> passwordPresenterProvider;

  private BasicChangePasswordComponent(BasicChangePasswordComponentBuilder builder)  {
    initialize(builder);
  }

  public static BasicChangePasswordComponentBuilder builder() {
    return new BasicChangePasswordComponentBuilder();
  }

  private void initialize(final BasicChangePasswordComponentBuilder builder) {
    // Left unwrapped, so this component adds no caching for the database factory.
    this.databaseProvider = DatabaseProviderFactory.create(builder.databaseModule);

    // The context comes through ContextProviderFactory, cached by DoubleCheck. It must be assigned
    // before the validator provider, which receives it.
    this.contextProvider =
        DoubleCheck.provider(
            ContextProviderFactory.create(builder.contextModule));

    this.formValidatorProvider =
        DoubleCheck.provider(ContextServiceFactory.create(builder.serviceModule, contextProvider));

    // Assigned last because it needs formValidatorProvider and databaseProvider already set. Both
    // it and the validator receive the same ServiceModule2 instance.
    this.passwordPresenterProvider =
        DoubleCheck.provider(
            SyncHandlerFactory.create(
                builder.serviceModule, formValidatorProvider, databaseProvider));
  }

  private ChangePasswordFragment injectFragment(ChangePasswordFragment instance) {
    // Since the presenter provider is cached, repeated inject calls on one component give every
    // fragment the same presenter object.
    ChangePasswordFragmentInjector.injectPresenter(
        instance, passwordPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ChangePasswordFragment target) {
    injectFragment(target);
  }


  public static final class BasicChangePasswordComponentBuilder {
    private ServiceModule2 serviceModule;

    private ContextModule contextModule;

    private DatabaseModule databaseModule;

    private BasicChangePasswordComponentBuilder() {}

    /**
     * The builder has no setter for serviceModule, so the first build() on a builder always
     * creates a new ServiceModule2. Only a missing ContextModule throws IllegalStateException.
     */
    public BasicChangePasswordInjector build() {
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule2();
      }
      if (contextModule == null) {
        throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      return new BasicChangePasswordComponent(this);
    }

    public BasicChangePasswordComponentBuilder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public BasicChangePasswordComponentBuilder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }
  }
}
