/*
 * Assembles a MessagesPresenterContract from five dependencies: a PublicMessagesPresenter, a
 * VerifyPinPresenter, a Context, a SettingsManager and a PlayServicesChecker. These go to
 * ServiceModule4.provideCartService. get() passes the stored providers to the Provider overload,
 * which reads each one and forwards the values to the value overload, where the module result is
 * null-checked. Every get() reads all five providers anew, so the result reflects whatever those
 * providers return at that moment.
 */
package mitt.WBank.di.factory2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.inbox.publicmessages.PublicMessagesPresenter;
import mitt.WBank.ApplicationLayer.pin.verify.VerifyPinPresenter;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.ApplicationLayer.messages.MessagesPresenterContract;
import mitt.WBank.InfrastructureLayer.preferences.SettingsManager;

public final class CartServiceFactory implements Factory<MessagesPresenterContract> {
    private final ServiceModule4 module;
    /**
     * Field names follow module method names rather than the types they supply: this one yields
     * the PublicMessagesPresenter, orderServiceProvider the VerifyPinPresenter,
     * storageServiceProvider the SettingsManager and cacheManagerProvider the PlayServicesChecker.
     */
    private final Provider<PublicMessagesPresenter> accountRepositoryProvider;
    private final Provider<VerifyPinPresenter> orderServiceProvider;
    private final Provider<Context> contextProvider;
    private final Provider<SettingsManager> storageServiceProvider;
    private final Provider<PlayServicesChecker> cacheManagerProvider;

    public CartServiceFactory(ServiceModule4 module, Provider<PublicMessagesPresenter> accountRepositoryProvider, Provider<VerifyPinPresenter> orderServiceProvider, Provider<Context> contextProvider, Provider<SettingsManager> storageServiceProvider, Provider<PlayServicesChecker> cacheManagerProvider) {
        this.module = module;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.orderServiceProvider = orderServiceProvider;
        this.contextProvider = contextProvider;
        this.storageServiceProvider = storageServiceProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    @Override
    public MessagesPresenterContract get() {
        return provideCartService(module, accountRepositoryProvider, orderServiceProvider, contextProvider, storageServiceProvider, cacheManagerProvider);
    }


    public static MessagesPresenterContract provideCartService(ServiceModule4 instance, PublicMessagesPresenter publicMessagesPresenter,
                                                               VerifyPinPresenter verifyPinPresenter, Context context, SettingsManager settingsManager, PlayServicesChecker playServicesChecker) {
        // The module takes the presenter, the PIN presenter, the context, the settings and the
        // checker in that order. A null result raises NullPointerException with the given message
        // rather than reaching the caller.
        return Preconditions.checkNotNull(instance.provideCartService(publicMessagesPresenter, verifyPinPresenter, context, settingsManager, playServicesChecker), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MessagesPresenterContract provideCartService(ServiceModule4 instance,
                                                               Provider<PublicMessagesPresenter> accountRepositoryProvider,
                                                               Provider<VerifyPinPresenter> orderServiceProvider,
                                                               Provider<Context> contextProvider,
                                                               Provider<SettingsManager> storageServiceProvider,
                                                               Provider<PlayServicesChecker> cacheManagerProvider) {
        // Java evaluates these get() calls left to right, so the providers are read in parameter
        // order. If one of them throws, the later ones are not read and the module is not called.
        return provideCartService(instance, accountRepositoryProvider.get(), orderServiceProvider.get(), contextProvider.get(), storageServiceProvider.get(), cacheManagerProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same six arguments in the same order.
     */
    public static CartServiceFactory create(ServiceModule4 module, Provider<PublicMessagesPresenter> accountRepositoryProvider, Provider<VerifyPinPresenter> orderServiceProvider, Provider<Context> contextProvider,
                                            Provider<SettingsManager> storageServiceProvider, Provider<PlayServicesChecker> cacheManagerProvider) {
        return new CartServiceFactory(module, accountRepositoryProvider, orderServiceProvider, contextProvider, storageServiceProvider, cacheManagerProvider);
    }
}
