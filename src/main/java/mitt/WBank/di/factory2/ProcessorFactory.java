/*
 * Supplies a PackageListBinder by collecting five values from five providers: a Context, a
 * ClassificationPresenter, a VerifyPinPresenter, a ServicesPresenter and a PlayServicesChecker. It
 * hands them to ServiceModule3.provideProcessor, which builds a PackageListPresenter. get() goes
 * through provideProcessor and the static provideFromProvider, which pulls one value from each
 * provider. That leads to provideValue, which calls the module and rejects null. Nothing is
 * cached, so each get() call asks all five providers again and builds a new binder.
 */
package mitt.WBank.di.factory2;

import android.content.Context;
import mitt.WBank.ApplicationLayer.packagelist.PackageListBinder;
import mitt.WBank.ApplicationLayer.lists.services.ClassificationPresenter;
import mitt.WBank.ApplicationLayer.lists.services.ServicesPresenter;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;

public final class ProcessorFactory implements dagger.internal.Factory<PackageListBinder> {

    private final ServiceModule3 module;
    private final javax.inject.Provider<Context> contextProvider;
    /**
     * The connector, service and validator providers supply ClassificationPresenter,
     * VerifyPinPresenter and ServicesPresenter respectively. The module takes these values in the
     * same order they are listed here.
     */
    private final javax.inject.Provider<ClassificationPresenter> connectorProvider;
    private final javax.inject.Provider<VerifyPinPresenter> serviceProvider;
    private final javax.inject.Provider<ServicesPresenter> validatorProvider;
    private final javax.inject.Provider<PlayServicesChecker> helperProvider;

    public ProcessorFactory(
            ServiceModule3 module,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<ClassificationPresenter> connectorProvider,
            javax.inject.Provider<VerifyPinPresenter> serviceProvider,
            javax.inject.Provider<ServicesPresenter> validatorProvider,
            javax.inject.Provider<PlayServicesChecker> helperProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.connectorProvider = connectorProvider;
        this.serviceProvider = serviceProvider;
        this.validatorProvider = validatorProvider;
        this.helperProvider = helperProvider;
    }

    public PackageListBinder provideProcessor() {
        return provideFromProvider(
                module, contextProvider, connectorProvider, serviceProvider, validatorProvider,
                helperProvider);
    }

    public static PackageListBinder provideFromProvider(
            ServiceModule3 module,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<ClassificationPresenter> connectorProvider,
            javax.inject.Provider<VerifyPinPresenter> serviceProvider,
            javax.inject.Provider<ServicesPresenter> validatorProvider,
            javax.inject.Provider<PlayServicesChecker> helperProvider) {
        // Java evaluates these arguments left to right, so the providers are asked in the order
        // context, connector, service, validator, helper. If one throws, the later ones are not
        // asked.
        return provideValue(
                module, contextProvider.get(), connectorProvider.get(), serviceProvider.get(),
                validatorProvider.get(), helperProvider.get());
    }

    public static PackageListBinder provideValue(
            ServiceModule3 module, Context context, ClassificationPresenter connector,
            VerifyPinPresenter service, ServicesPresenter validator, PlayServicesChecker helper) {
        // provideProcessor takes its arguments as (context, connector, service, validator, helper)
        // but passes them to PackageListPresenter as (context, connector, validator, service,
        // helper). The reordering happens inside the module, so the order here must match the
        // module's parameter list, not the presenter's constructor.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideProcessor(context, connector, service, validator, helper),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProcessorFactory create(
            ServiceModule3 module,
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<ClassificationPresenter> connectorProvider,
            javax.inject.Provider<VerifyPinPresenter> serviceProvider,
            javax.inject.Provider<ServicesPresenter> validatorProvider,
            javax.inject.Provider<PlayServicesChecker> helperProvider) {
        return new ProcessorFactory(
                module, contextProvider, connectorProvider, serviceProvider, validatorProvider, helperProvider);
    }

    @Override
    public PackageListBinder get() {
        return provideProcessor();
    }
}
