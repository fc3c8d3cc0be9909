/*
 * Injects a BankPackagesActivity with an ActivationContract built from a DatabaseModule and a
 * LoanModule. The Builder collects both modules and defaults each missing one to a new instance.
 * initialize wraps the DatabaseModule in DatabaseProviderFactory, and LoanServiceFactory turns the
 * result into one cached presenter. inject sets that presenter on the activity; it is created on
 * the first call and reused on later ones.
 */
package mitt.WBank.di.bankpackages;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mitt.WBank.ApplicationLayer.activation4.ActivationContract;
import mitt.WBank.PresenationLayer.Activties.BankPackagesActivity;
import mitt.WBank.PresenationLayer.Activties.BankPackagesPresenterInjector;
import mitt.WBank.di.application.LoanModule;
import mitt.WBank.di.application.LoanServiceFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;

public final class BankPackagesInjectorImpl implements BankPackagesInjector
{

   /**
    * Not wrapped in DoubleCheck; it serves only as input to the presenter factory.
    */
   private DatabaseProviderFactory bankPackagesModule;

   /**
    * Because of DoubleCheck, every activity injected through one instance of this class receives
    * the same ActivationContract.
    */
   private Provider<ActivationContract> bankPackagesPresenterProvider;

   private BankPackagesInjectorImpl(Builder builder) {
      initialize(builder);
   }

   public static Builder builder() {
      return new Builder();
   }

   @SuppressWarnings("unchecked")
   private void initialize(final Builder builder) {

      // Must run before the next statement, which reads this field; in the reverse order
      // LoanServiceFactory would receive null.
      this.bankPackagesModule = DatabaseProviderFactory.create(builder.databaseModule);


      this.bankPackagesPresenterProvider = DoubleCheck.provider(LoanServiceFactory.create(builder.loanModule, bankPackagesModule));

   }

   private BankPackagesActivity injectActivity(BankPackagesActivity instance) {
      // The first get() here creates the presenter; later calls return that same object.
      BankPackagesPresenterInjector.injectPresenter(instance,bankPackagesPresenterProvider.get());
      return instance;
   }

   @Override
   public void inject(BankPackagesActivity activity) {
      injectActivity(activity);
   }

   public static final class Builder {
      private LoanModule loanModule;

      private DatabaseModule databaseModule;

      private Builder() {
      }

      // The module is not used by this component; it is only checked for null.
      @Deprecated
      public Builder contextModule(ContextModule context) {
         Preconditions.checkNotNull(context);
         return this;
      }

      public Builder databaseModule(DatabaseModule databaseModule) {
         this.databaseModule = Preconditions.checkNotNull(databaseModule);
         return this;
      }

      public Builder loanModule(LoanModule loanModule) {
         this.loanModule = Preconditions.checkNotNull(loanModule);
         return this;
      }

      /**
       * Neither module is required, so build never throws; each missing module becomes a new
       * default instance that stays on the Builder.
       */
      public BankPackagesInjector build() {
         if (loanModule == null) {
            this.loanModule = new LoanModule();
         }
         if (databaseModule == null) {
            this.databaseModule = new DatabaseModule();
         }
         return new BankPackagesInjectorImpl(this);
      }
   }
}
