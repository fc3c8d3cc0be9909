/*
 * Supplies an AccountPresenter by resolving a FormValidator, a DelayedRetrier and a Context from
 * three providers and passing them to ServiceModule.provideRepository. get leads through
 * createInstance and provideFromProviders to provideNonNullRepository, which rejects a null
 * result. Each get resolves all three providers again, and this class caches nothing. Whether the
 * validator and Context are shared across calls depends on the providers passed to create.
 */
package mitt.WBank.injection.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.account.AccountPresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class RepositoryFactory implements Factory<AccountPresenter> {
    private final ServiceModule module;

    private final Provider<FormValidator> formValidatorProvider;

    private final Provider<DelayedRetrier> delayedRetrierProvider;

    private final Provider<Context> contextProvider;

    /**
     * Holds the module and providers without calling them; all lookups wait until get.
     */
    public RepositoryFactory(
        ServiceModule module,
        Provider<FormValidator> formValidatorProvider,
        Provider<DelayedRetrier> delayedRetrierProvider,
        Provider<Context> contextProvider) {
        this.module = module;
        this.formValidatorProvider = formValidatorProvider;
        this.delayedRetrierProvider = delayedRetrierProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AccountPresenter get(){
        return createInstance();
    }

    public AccountPresenter createInstance() {
        return provideFromProviders(module, formValidatorProvider, delayedRetrierProvider, contextProvider);
    }

    public static AccountPresenter provideFromProviders(ServiceModule instance, Provider<FormValidator> formValidatorProvider, Provider<DelayedRetrier> delayedRetrierProvider, Provider<Context> contextProvider) {
        // Providers are queried left to right: validator, then retrier, then Context, matching the
        // parameter order of provideRepository.
        return provideNonNullRepository(instance, formValidatorProvider.get(), delayedRetrierProvider.get(), contextProvider.get());
    }

    public static AccountPresenter provideNonNullRepository(
        ServiceModule instance,
        FormValidator formValidator,
        DelayedRetrier delayedRetrier,
        Context context) {
        // If the module returns null, Preconditions.checkNotNull throws NullPointerException with
        // this message, so callers never see null.
        return Preconditions.checkNotNull(instance.provideRepository(formValidator, delayedRetrier, context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RepositoryFactory create(
        ServiceModule module,
        Provider<FormValidator> formValidatorProvider,
        Provider<DelayedRetrier> delayedRetrierProvider,
        Provider<Context> contextProvider) {
        return new RepositoryFactory(module, formValidatorProvider, delayedRetrierProvider, contextProvider);
    }
}
