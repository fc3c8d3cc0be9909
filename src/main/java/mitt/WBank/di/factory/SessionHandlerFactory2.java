/*
 * Supplies a MessageDetailPresenter from CoreServicesModule.createSessionHandler, which needs four
 * collaborators, each taken from its own provider. get() calls getSessionHandler, which passes the
 * module and all four providers to the static Provider overload. That overload resolves them, and
 * the static instance overload calls the module and rejects null. Nothing is cached, so every
 * get() resolves all four dependencies again and builds a new handler. This factory sits at the
 * top of the Core chain: its providers can be OperationsUseCaseFactory, AccountRepositoryFactory
 * and CoreContextHelperFactory.
 */
package mitt.WBank.di.factory;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.inbox.message.MessageUpdatePresenter;
import mitt.WBank.ApplicationLayer.messages.detail.MessageDetailPresenter;
import mitt.WBank.ApplicationLayer.accounts.save.SaveAccountPresenterImpl;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;

public final class SessionHandlerFactory2 implements Factory<MessageDetailPresenter> {
    private final CoreServicesModule module;
    /**
     * Provides the use case; if it is an OperationsUseCaseFactory, each resolution also builds a
     * new DatabaseHelper through its own provider.
     */
    private final Provider<SaveAccountPresenterImpl>
            useCaseProvider;
    /**
     * Provides the MessageUpdatePresenter passed to the module as its network argument.
     */
    private final Provider<MessageUpdatePresenter>
            accountRepositoryProvider;
    /**
     * Provides the SettingsManager; CoreContextHelperFactory fits, and it builds a new manager on
     * each call.
     */
    private final Provider<SettingsManager>
            contextHelperProvider;
    /**
     * The same kind of Context provider may also feed the storage and settings factories; this one
     * supplies the Context passed straight to the handler.
     */
    private final Provider<Context>
            contextProvider;

    public SessionHandlerFactory2(CoreServicesModule module,
                                 Provider<SaveAccountPresenterImpl> useCaseProvider,
                                 Provider<MessageUpdatePresenter> accountRepositoryProvider,
                                 Provider<SettingsManager> contextHelperProvider,
                                 Provider<Context> contextProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.contextHelperProvider = contextHelperProvider;
        this.contextProvider = contextProvider;
    }

    public MessageDetailPresenter getSessionHandler() {
        // Forwards the stored providers unchanged, so all resolution happens in the static
        // overload.
        return provideSessionHandler(module, useCaseProvider, accountRepositoryProvider, contextHelperProvider, contextProvider);
    }

    public static MessageDetailPresenter provideSessionHandler(CoreServicesModule module,
                                                         Provider<SaveAccountPresenterImpl>
                                                                 useCaseProvider,
                                                         Provider<MessageUpdatePresenter>
                                                                 accountRepositoryProvider,
                                                         Provider<SettingsManager> contextHelperProvider,
                                                         Provider<Context>
                                                                 contextProvider) {
        // Java evaluates these arguments left to right. The use case is resolved first, then the
        // presenter, the settings manager and the Context, and if one provider throws, the later
        // ones are never called. For example, with the package's factories as providers, one call
        // builds a DatabaseHelper, a SaveAccountPresenterImpl, a MessageUpdatePresenter and a
        // SettingsManager before the handler.
        return provideSessionHandler(module,
                useCaseProvider.get(),
                accountRepositoryProvider.get(),
                contextHelperProvider.get(),
                contextProvider.get());
    }

    public static MessageDetailPresenter provideSessionHandler(CoreServicesModule module,
                                                         SaveAccountPresenterImpl useCase,
                                                         MessageUpdatePresenter accountRepository,
                                                         SettingsManager contextHelper,
                                                         Context context) {
        // The argument order matches createSessionHandler's parameters: useCase, network,
        // contextHelper, context.
        MessageDetailPresenter provider
                = module
                .createSessionHandler(useCase,
                        accountRepository,
                        contextHelper,
                        context);
        // The shown module always returns a new MessageDetailPresenterImpl, so this only fires if
        // the module is replaced.
        return Preconditions
                .checkNotNull(provider,
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Does what the constructor does, and nothing is validated. A null provider only fails when
     * get() reaches it in the order above.
     */
    public static SessionHandlerFactory2 create(CoreServicesModule module,
                                                 Provider<SaveAccountPresenterImpl> useCaseProvider,
                                                 Provider<MessageUpdatePresenter> accountRepositoryProvider,
                                                 Provider<SettingsManager> contextHelperProvider,
                                                 Provider<Context> contextProvider) {
        return new SessionHandlerFactory2(module, useCaseProvider, accountRepositoryProvider, contextHelperProvider, contextProvider);
    }

    @Override
    public MessageDetailPresenter get() {
        return getSessionHandler();
    }
}
