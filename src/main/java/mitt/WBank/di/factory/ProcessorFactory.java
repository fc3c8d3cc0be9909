/*
 * Supplies an ActivationPresenter by pulling a ResendCodePresenter, an ActivatePresenter, a
 * FormValidator and a Context from four providers. It passes them to AppModule4.createProcessor,
 * which wraps them in a new ActivationFlowPresenter. Each get() resolves all four providers
 * afresh. When these are factories such as AccountStoreFactory, RepositoryFactory and
 * DeviceInfoFactory, every presenter therefore receives its own new collaborators.
 */
package mitt.WBank.di.factory;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.startup.account.activation.ActivationPresenter;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodePresenter;
import mitt.WBank.ApplicationLayer.e.activate.ActivatePresenter;
import mitt.WBank.ApplicationLayer.form.FormValidator;

public final class ProcessorFactory implements Factory<ActivationPresenter> {

    /**
     * The four providers are held unresolved; their get() methods run only when this factory's
     * get() or the static provide() is called.
     */
    private final AppModule4 module;
    private final Provider<ResendCodePresenter> accountStoreProvider;
    private final Provider<ActivatePresenter> repositoryProvider;
    private final Provider<FormValidator> deviceInfoProvider;
    private final Provider<Context> contextProvider;

    public ProcessorFactory(AppModule4 module,
                            Provider<ResendCodePresenter> accountStoreProvider,
                            Provider<ActivatePresenter> repositoryProvider,
                            Provider<FormValidator> deviceInfoProvider,
                            Provider<Context> contextProvider) {
        this.module = module;
        this.accountStoreProvider = accountStoreProvider;
        this.repositoryProvider = repositoryProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.contextProvider = contextProvider;
    }

    public static ActivationPresenter provide(AppModule4 module, ResendCodePresenter accountStore, ActivatePresenter repository, FormValidator deviceInfo, Context context) {
        // A null from createProcessor makes checkNotNull throw a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.createProcessor(accountStore, repository, deviceInfo, context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivationPresenter provide(AppModule4 module,
                                              Provider<ResendCodePresenter> accountStoreProvider, Provider<ActivatePresenter> repositoryProvider, Provider<FormValidator> deviceInfoProvider,
                                              Provider<Context> contextProvider) {
        // Java evaluates these arguments left to right, so the ResendCodePresenter provider runs
        // first and the Context provider last. An exception from any provider stops creation
        // before the module is called.
        return provide(module, accountStoreProvider.get(), repositoryProvider.get(), deviceInfoProvider.get(), contextProvider.get());
    }

    public static ProcessorFactory create(AppModule4 module,
                                          Provider<ResendCodePresenter> accountStoreProvider, Provider<ActivatePresenter> repositoryProvider, Provider<FormValidator> deviceInfoProvider,
                                          Provider<Context> contextProvider) {
        return new ProcessorFactory(module, accountStoreProvider, repositoryProvider, deviceInfoProvider, contextProvider);
    }

    @Override
    public ActivationPresenter get() {
        return provide(module, accountStoreProvider, repositoryProvider, deviceInfoProvider, contextProvider);
    }
}
