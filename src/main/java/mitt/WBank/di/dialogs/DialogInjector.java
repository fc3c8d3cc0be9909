/*
 * Gives AtmCardServiceSheetDialog a ConfirmationBinder built from an AuthModule and a database
 * factory, without the Context and legacy service chain of DialogComponent. initialize creates the
 * DatabaseProviderFactory and then a memoized binder over it, and inject sets that binder as the
 * dialog's pin presenter. Both modules get defaults when unset, so build needs no arguments.
 */
package mitt.WBank.di.dialogs;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.confirmation.ConfirmationBinder;
import mitt.WBank.PresenationLayer.Dialogs.AtmCardServiceSheetDialog;
import mitt.WBank.PresenationLayer.Dialogs.AtmCardServiceSheetDialogHelper;
import mitt.WBank.di.application.AuthModule;
import mitt.WBank.di.application.AuthServiceFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.infrastructure.DatabaseModule;

public final class DialogInjector implements DialogInjectorContract {
  private DatabaseProviderFactory databaseFactory;

  private Provider<ConfirmationBinder> presenterProvider;

  private DialogInjector(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Must come before the binder provider below, which receives this factory; the factory itself
    // is not memoized.
    this.databaseFactory = DatabaseProviderFactory.create(builder.networkModule);
    this.presenterProvider = DoubleCheck.provider(AuthServiceFactory.create(builder.dialogModule, databaseFactory));
  }

  private AtmCardServiceSheetDialog injectDialog(AtmCardServiceSheetDialog instance) {
    // The provider is memoized, so all dialogs injected by one injector share one
    // ConfirmationBinder.
    AtmCardServiceSheetDialogHelper.setPinPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AtmCardServiceSheetDialog dialog) {
    injectDialog(dialog);
  }

  public static final class Builder {
    private AuthModule dialogModule;

    private DatabaseModule networkModule;

    private Builder() {
    }

    /** @deprecated the module is not used by this component; it is only checked for null. */
    @Deprecated
    public Builder contextModule(ContextModule deprecatedModule) {
      Preconditions.checkNotNull(deprecatedModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder authModule(AuthModule dialogModule) {
      this.dialogModule = Preconditions.checkNotNull(dialogModule);
      return this;
    }

    /**
     * Nothing here is required: AuthModule and DatabaseModule both get defaults, and a
     * ContextModule passed to the builder is never stored.
     */
    public DialogInjectorContract build() {
      if (dialogModule == null) {
        this.dialogModule = new AuthModule();
      }
      if (networkModule == null) {
        this.networkModule = new DatabaseModule();
      }
      return new DialogInjector(this);
    }
  }
}
