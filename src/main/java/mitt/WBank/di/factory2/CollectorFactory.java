package mitt.WBank.di.factory2;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.ApplicationLayer.e.signin.SigninPresenter;
import mitt.WBank.ApplicationLayer.e.softotp.SoftOtpPresenter;
import mitt.WBank.ApplicationLayer.e.info.CustomerInfoPresenter;
import mitt.WBank.ApplicationLayer.startup.session.SignInEntry;

/**
 * Assembles the SignInEntry, a SignInPresenter, from seven providers. Every get() resolves all
 * seven again and builds a new presenter.
 */
public final class CollectorFactory implements Factory<SignInEntry> {
    private final ServiceModule2 module;
    private final Provider<VerifyPinPresenter> accountReaderProvider;
    private final Provider<SigninPresenter> statementReaderProvider;
    private final Provider<SoftOtpPresenter> transactionWriterProvider;
    private final Provider<FormValidator> applicationStoreProvider;
    private final Provider<CustomerInfoPresenter> presenterProvider;
    private final Provider<Context> contextProvider;
    private final Provider<PlayServicesChecker> applicationHelperProvider;

    public CollectorFactory(ServiceModule2 module, Provider<VerifyPinPresenter> accountReaderProvider, Provider<SigninPresenter> statementReaderProvider, Provider<SoftOtpPresenter> transactionWriterProvider, Provider<FormValidator> applicationStoreProvider, Provider<CustomerInfoPresenter> presenterProvider, Provider<Context> contextProvider, Provider<PlayServicesChecker> applicationHelperProvider) {
        this.module = module;
        this.accountReaderProvider = accountReaderProvider;
        this.statementReaderProvider = statementReaderProvider;
        this.transactionWriterProvider = transactionWriterProvider;
        this.applicationStoreProvider = applicationStoreProvider;
        this.presenterProvider = presenterProvider;
        this.contextProvider = contextProvider;
        this.applicationHelperProvider = applicationHelperProvider;
    }

    @Override
    public SignInEntry get() {
        // Fields are passed in declaration order, which matches the parameter order of
        // provideFromProviders.
        return provideFromProviders(this.module, this.accountReaderProvider, this.statementReaderProvider, this.transactionWriterProvider, this.applicationStoreProvider, this.presenterProvider, this.contextProvider, this.applicationHelperProvider);
    }

    public static SignInEntry provideFromProviders(ServiceModule2 module, Provider<VerifyPinPresenter> accountReaderProvider, Provider<SigninPresenter> statementReaderProvider, Provider<SoftOtpPresenter> transactionWriterProvider, Provider<FormValidator> applicationStoreProvider, Provider<CustomerInfoPresenter> presenterProvider, Provider<Context> contextProvider, Provider<PlayServicesChecker> applicationHelperProvider) {
        // Java evaluates these get() calls left to right. A provider that throws stops the chain
        // before later providers are asked and before createCollector runs.
        return provideFromInstances(module, accountReaderProvider.get(), statementReaderProvider.get(), transactionWriterProvider.get(), applicationStoreProvider.get(), presenterProvider.get(), contextProvider.get(), applicationHelperProvider.get());
    }

    public static SignInEntry provideFromInstances(ServiceModule2 module, VerifyPinPresenter verifyPinPresenter, SigninPresenter signinPresenter, SoftOtpPresenter softOtpPresenter, FormValidator formValidator, CustomerInfoPresenter customerInfoPresenter, Context context, PlayServicesChecker playServicesChecker) {
        // Arguments follow createCollector's order, with soft OTP before customer info, and
        // createCollector swaps the two for the constructor. The two types differ, so a mismatched
        // order fails to compile instead of passing silently.
        return Preconditions.checkNotNull(module.createCollector(verifyPinPresenter, signinPresenter, softOtpPresenter, formValidator, customerInfoPresenter, context, playServicesChecker), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same parameter order as the constructor and provideFromProviders. Keep all three in step.
     */
    public static CollectorFactory create(ServiceModule2 module, Provider<VerifyPinPresenter> accountReaderProvider, Provider<SigninPresenter> statementReaderProvider, Provider<SoftOtpPresenter> transactionWriterProvider, Provider<FormValidator> applicationStoreProvider, Provider<CustomerInfoPresenter> presenterProvider, Provider<Context> contextProvider, Provider<PlayServicesChecker> applicationHelperProvider) {
        return new CollectorFactory(module, accountReaderProvider, statementReaderProvider, transactionWriterProvider, applicationStoreProvider, presenterProvider, contextProvider, applicationHelperProvider);
    }
}
