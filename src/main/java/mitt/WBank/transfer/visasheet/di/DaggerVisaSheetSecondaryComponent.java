/*
 * Injects into InternationalVisaServiceSheetDialog the same three types as
 * DaggerVisaSheetComponent (BalancePresenter, RequestsPresenter, ActivationPresenter), but builds
 * them from a DatabaseModule and a MapperModule instead of Context, Gson and network providers.
 * initialize creates one DatabaseProviderFactory and passes it to three DoubleCheck-cached
 * factories: CacheProviderFactory, MapperProviderFactory and CoreServiceFactory, one for each
 * injected type. Both modules have defaults, so build never fails for a missing module.
 */
package mitt.WBank.transfer.visasheet.di;

import javax.inject.Provider;

import mitt.WBank.PresenationLayer.Dialogs.DialogFieldInjector;
import mitt.WBank.PresenationLayer.Dialogs.InternationalVisaServiceSheetDialog;
import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;
import mitt.WBank.ApplicationLayer.requests.RequestsPresenter;
import mitt.WBank.di.application.CacheProviderFactory;
import mitt.WBank.di.application.CoreServiceFactory;
import mitt.WBank.di.application.MapperModule;
import mitt.WBank.di.application.MapperProviderFactory;
import mitt.WBank.di.infrastructure.DatabaseModule;
import mitt.WBank.di.infrastructure.DatabaseProviderFactory;
import mitt.WBank.di.infrastructure.ContextModule;
import mitt.WBank.ApplicationLayer.balance.BalancePresenter;

public final class DaggerVisaSheetSecondaryComponent implements VisaSheetSecondaryInjector {
    private Provider<BalancePresenter> sheetPresenterProvider;

    private Provider<RequestsPresenter> sheetDataSourceProvider;

    private Provider<ActivationPresenter> sheetNavigatorProvider;

    /**
     * Not cached by this component and shared by all three factories below; the DoubleCheck
     * wrappers cache what each builds from it.
     */
    private DatabaseProviderFactory sheetRepositoryHolder;

    private DaggerVisaSheetSecondaryComponent(DaggerVisaSheetSecondaryComponentBuilder builder) {

        initialize(builder);
    }

    public static DaggerVisaSheetSecondaryComponentBuilder builder() {
        return new DaggerVisaSheetSecondaryComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DaggerVisaSheetSecondaryComponentBuilder builder) {
        // Assigned first because all three providers below read it; assigning it later would pass
        // them null.
        this.sheetRepositoryHolder = DatabaseProviderFactory.create(builder.sheetApiModule);

        this.sheetPresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        CacheProviderFactory.create(
                                builder.sheetFragmentModule, sheetRepositoryHolder));

        this.sheetDataSourceProvider =
                dagger.internal.DoubleCheck.provider(
                        MapperProviderFactory.create(
                                builder.sheetFragmentModule, sheetRepositoryHolder));

        // None of these three providers reads another's provider, so their order among themselves
        // does not matter; only sheetRepositoryHolder must come before them.
        this.sheetNavigatorProvider =
                dagger.internal.DoubleCheck.provider(
                        CoreServiceFactory.create(
                                builder.sheetFragmentModule, sheetRepositoryHolder));
    }

    private InternationalVisaServiceSheetDialog injectDialog(InternationalVisaServiceSheetDialog instance) {
        // Each provider builds its object on the first get() and returns the cached one
        // afterwards, so every dialog injected by one component instance gets the same three
        // objects. The inject overloads are chosen by argument type.
        DialogFieldInjector.inject(instance, this.sheetPresenterProvider.get());
        DialogFieldInjector.inject(instance, this.sheetDataSourceProvider.get());
        DialogFieldInjector.inject(instance, this.sheetNavigatorProvider.get());
        return instance;
    }

    @Override
    public void injectMembers(InternationalVisaServiceSheetDialog sheetDialog) {
        injectDialog(sheetDialog);
    }

    /**
     * Each setter rejects null through Preconditions.checkNotNull, and repeated calls keep the
     * last value.
     */
    public static final class DaggerVisaSheetSecondaryComponentBuilder {
        private MapperModule sheetFragmentModule;

        private DatabaseModule sheetApiModule;

        private DaggerVisaSheetSecondaryComponentBuilder() {
        }

        /**
         * The argument is passed to Preconditions.checkNotNull and then discarded, so it has no
         * effect on the component that build returns.
         */
        @Deprecated
        public DaggerVisaSheetSecondaryComponentBuilder contextModule(
                ContextModule sheetLegacyModule) {
            dagger.internal.Preconditions.checkNotNull(sheetLegacyModule);
            return this;
        }

        public DaggerVisaSheetSecondaryComponentBuilder databaseModule(
                DatabaseModule sheetApiModule) {
            this.sheetApiModule = dagger.internal.Preconditions.checkNotNull(sheetApiModule);
            return this;
        }

        public DaggerVisaSheetSecondaryComponentBuilder mapperModule(
                MapperModule sheetFragmentModule) {
            this.sheetFragmentModule = dagger.internal.Preconditions.checkNotNull(sheetFragmentModule);
            return this;
        }

        public VisaSheetSecondaryInjector build() {
            // With no setters called, both modules are created with their no-argument
            // constructors, so build() on a fresh builder returns a component rather than
            // throwing.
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
