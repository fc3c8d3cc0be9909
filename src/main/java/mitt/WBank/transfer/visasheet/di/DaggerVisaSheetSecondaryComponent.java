package mitt.WBank.transfer.visasheet.di;

import javax.a.a_2;

import mitt.WBank.PresenationLayer.Dialogs.DialogFieldInjector;
import mitt.WBank.PresenationLayer.Dialogs.InternationalVisaServiceSheetDialog;
import mitt.WBank.ApplicationLayer.domain.visa.activation.ActivationPresenter;
import mitt.WBank.ApplicationLayer.domain.visa.requests.pin.RequestsPresenter;
import mitt.WBank.di.module.local.application.CacheProviderFactory;
import mitt.WBank.di.module.local.application.CoreServiceFactory;
import mitt.WBank.di.module.local.application.MapperModule;
import mitt.WBank.di.module.local.application.MapperProviderFactory;
import mitt.WBank.di.module.local.infrastructure.DatabaseModule;
import mitt.WBank.di.module.local.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.module.local.infrastructure.LegacyModule;
import mitt.WBank.ApplicationLayer.domain.account.balance.BalancePresenter;

/**
 * Alternative injector for the same dialog that supplies the same three types. build defaults both
 * MapperModule and DatabaseModule, so a caller does not have to supply any module and it never
 * throws for a missing one.
 */
public final class DaggerVisaSheetSecondaryComponent implements VisaSheetSecondaryInjector {
    private a_2<BalancePresenter> sheetPresenterProvider;

    private a_2<RequestsPresenter> sheetDataSourceProvider;

    private a_2<ActivationPresenter> sheetNavigatorProvider;

    private DatabaseProviderFactory sheetRepositoryHolder;

    private DaggerVisaSheetSecondaryComponent(DaggerVisaSheetSecondaryComponentBuilder builder) {

        initialize(builder);
    }

    public static DaggerVisaSheetSecondaryComponentBuilder builder() {
        return new DaggerVisaSheetSecondaryComponentBuilder();
    }

    /**
     * sheetRepositoryHolder is assigned first because all three providers below are built from it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DaggerVisaSheetSecondaryComponentBuilder builder) {
        this.sheetRepositoryHolder = DatabaseProviderFactory.create(builder.sheetApiModule);

        this.sheetPresenterProvider =
                c.a.a_2.a(
                        CacheProviderFactory.create(
                                builder.sheetFragmentModule, sheetRepositoryHolder));

        this.sheetDataSourceProvider =
                c.a.a_2.a(
                        MapperProviderFactory.create(
                                builder.sheetFragmentModule, sheetRepositoryHolder));

        this.sheetNavigatorProvider =
                c.a.a_2.a(
                        CoreServiceFactory.create(
                                builder.sheetFragmentModule, sheetRepositoryHolder));
    }

    private InternationalVisaServiceSheetDialog injectDialog(InternationalVisaServiceSheetDialog instance) {
        DialogFieldInjector.inject(instance, this.sheetPresenterProvider.a());
        DialogFieldInjector.inject(instance, this.sheetDataSourceProvider.a());
        DialogFieldInjector.inject(instance, this.sheetNavigatorProvider.a());
        return instance;
    }

    @Override
    public void injectMembers(InternationalVisaServiceSheetDialog sheetDialog) {
        injectDialog(sheetDialog);
    }

    public static final class DaggerVisaSheetSecondaryComponentBuilder {
        private MapperModule sheetFragmentModule;

        private DatabaseModule sheetApiModule;

        private DaggerVisaSheetSecondaryComponentBuilder() {
        }

        /**
         * The argument is passed to c.a.d_2.a and then discarded, so it has no effect on the
         * component that build returns.
         */
        @Deprecated
        public DaggerVisaSheetSecondaryComponentBuilder setSheetLegacyModule(
                LegacyModule sheetLegacyModule) {
            c.a.d_2.a(sheetLegacyModule);
            return this;
        }

        public DaggerVisaSheetSecondaryComponentBuilder setSheetApiModule(
                DatabaseModule sheetApiModule) {
            this.sheetApiModule = c.a.d_2.a(sheetApiModule);
            return this;
        }

        public DaggerVisaSheetSecondaryComponentBuilder setSheetFragmentModule(
                MapperModule sheetFragmentModule) {
            this.sheetFragmentModule = c.a.d_2.a(sheetFragmentModule);
            return this;
        }

        public VisaSheetSecondaryInjector build() {
            if (sheetFragmentModule == null) {
                this.sheetFragmentModule = new MapperModule();
            }
            if (sheetApiModule == null) {
                this.sheetApiModule = new DatabaseModule();
            }
            return new DaggerVisaSheetSecondaryComponent(this);
        }
    }
}
