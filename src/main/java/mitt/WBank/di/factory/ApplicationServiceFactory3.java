/*
 * Supplies a VerificationPresenter built by ApplicationModule2.createCompositeUseCase from three
 * collaborators, each drawn from its own provider. get runs newInstance, which resolves all three
 * providers and hands the values to provideApplicationService. That method rejects a null module
 * result through Preconditions.checkNotNull. Because Java evaluates arguments left to right, the
 * providers are queried first, second, third. An exception in an earlier one prevents the later
 * ones from being asked. No instance is kept, so each get builds a new CardRequestPresenter.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.e.i.b.visaCardManage.VisaCardManagePresenter;
import mitt.WBank.ApplicationLayer.verification.code.CodeSender;
import mitt.WBank.ApplicationLayer.verification.mode.ModePresenter;
import mitt.WBank.ApplicationLayer.verification.VerificationPresenter;

public final class ApplicationServiceFactory3 implements Factory<VerificationPresenter> {
    private final Provider<VisaCardManagePresenter> firstProvider;
    private final ApplicationModule2 module;
    private final Provider<CodeSender> secondProvider;
    private final Provider<ModePresenter> thirdProvider;

    /**
     * The constructor takes the module first, while the fields list the first provider first.
     * Callers must follow the parameter order, not the field order.
     */
    public ApplicationServiceFactory3(ApplicationModule2 module, Provider<VisaCardManagePresenter> first, Provider<CodeSender> second, Provider<ModePresenter> third) {
        this.module = module;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    public static VerificationPresenter provideApplicationServiceFromProviders(ApplicationModule2 module, Provider<VisaCardManagePresenter> firstf, Provider<CodeSender> secondf, Provider<ModePresenter> thirdf) {
        // Java's left-to-right argument evaluation fixes the lookup order as
        // VisaCardManagePresenter, then CodeSender, then ModePresenter.
        return provideApplicationService(module, firstf.get(), secondf.get(), thirdf.get());
    }

    public static VerificationPresenter provideApplicationService(ApplicationModule2 module, VisaCardManagePresenter first, CodeSender second, ModePresenter third) {
        return Preconditions.checkNotNull(module.createCompositeUseCase(first, second, third), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationServiceFactory3 create(ApplicationModule2 module, Provider<VisaCardManagePresenter> firstp, Provider<CodeSender> secondp, Provider<ModePresenter> thirdp) {
        return new ApplicationServiceFactory3(module, firstp, secondp, thirdp);
    }

    @Override
    public VerificationPresenter get() {
        return newInstance();
    }

    public VerificationPresenter newInstance() {
        return provideApplicationServiceFromProviders(this.module, this.firstProvider, this.secondProvider, this.thirdProvider);
    }
}
