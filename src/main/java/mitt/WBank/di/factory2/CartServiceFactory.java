package mitt.WBank.di.factory2;

import android.content.Context;

import c.a.b_2;
import c.a.d_2;
import javax.a.a_2;
import mitt.WBank.ApplicationLayer.features.publicmessages.presenter.PublicMessagesPresenter;
import mitt.WBank.ApplicationLayer.features.verifypin.presenter.VerifyPinPresenter;
import mitt.WBank.ApplicationLayer.playservices.PlayServicesChecker;
import mitt.WBank.ApplicationLayer.ui.inbox.presenter.MessagesPresenterContract;
import mitt.WBank.InfrastructureLayer.settings.SettingsManager;

/**
 * Builds the MessagesPresenterContract from five sources through
 * ServiceModule4.provideCartService. Field names follow the module's method names, not the held
 * types: accountRepositoryProvider yields a PublicMessagesPresenter, orderServiceProvider a
 * VerifyPinPresenter, storageServiceProvider a SettingsManager and cacheManagerProvider a
 * PlayServicesChecker.
 */
public final class CartServiceFactory implements b_2<MessagesPresenterContract> {
    private final ServiceModule4 module;
    private final a_2<PublicMessagesPresenter> accountRepositoryProvider;
    private final a_2<VerifyPinPresenter> orderServiceProvider;
    private final a_2<Context> contextProvider;
    private final a_2<SettingsManager> storageServiceProvider;
    private final a_2<PlayServicesChecker> cacheManagerProvider;

    public CartServiceFactory(ServiceModule4 module, a_2<PublicMessagesPresenter> accountRepositoryProvider, a_2<VerifyPinPresenter> orderServiceProvider, a_2<Context> contextProvider, a_2<SettingsManager> storageServiceProvider, a_2<PlayServicesChecker> cacheManagerProvider) {
        this.module = module;
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.orderServiceProvider = orderServiceProvider;
        this.contextProvider = contextProvider;
        this.storageServiceProvider = storageServiceProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    @Override
    public MessagesPresenterContract a() {
        // Nothing is cached: each call reads all five sources again and calls the module again.
        return provideCartService(module, accountRepositoryProvider, orderServiceProvider, contextProvider, storageServiceProvider, cacheManagerProvider);
    }


    /**
     * Overload for callers that already hold all five dependencies.
     */
    public static MessagesPresenterContract provideCartService(ServiceModule4 instance, PublicMessagesPresenter publicMessagesPresenter,
                                                               VerifyPinPresenter verifyPinPresenter, Context context, SettingsManager settingsManager, PlayServicesChecker playServicesChecker) {
        return d_2.a(instance.provideCartService(publicMessagesPresenter, verifyPinPresenter, context, settingsManager, playServicesChecker), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MessagesPresenterContract provideCartService(ServiceModule4 instance,
                                                               a_2<PublicMessagesPresenter> accountRepositoryProvider,
                                                               a_2<VerifyPinPresenter> orderServiceProvider,
                                                               a_2<Context> contextProvider,
                                                               a_2<SettingsManager> storageServiceProvider,
                                                               a_2<PlayServicesChecker> cacheManagerProvider) {
        // The sources are read left to right in this order. The module then passes settingsManager
        // before context to the InboxPresenter constructor.
        return provideCartService(instance, accountRepositoryProvider.a(), orderServiceProvider.a(), contextProvider.a(), storageServiceProvider.a(), cacheManagerProvider.a());
    }

    public static CartServiceFactory create(ServiceModule4 module, a_2<PublicMessagesPresenter> accountRepositoryProvider, a_2<VerifyPinPresenter> orderServiceProvider, a_2<Context> contextProvider,
                                            a_2<SettingsManager> storageServiceProvider, a_2<PlayServicesChecker> cacheManagerProvider) {
        return new CartServiceFactory(module, accountRepositoryProvider, orderServiceProvider, contextProvider, storageServiceProvider, cacheManagerProvider);
    }
}
