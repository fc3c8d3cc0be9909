/*
 * Supplies LoginView instances from NotificationModule2.provideNotificationService. get() passes
 * both stored providers to resolve, which reads a FormValidator and then a DelayedRetrier. resolve
 * hands them to provide, where the module builds the view and a null result is rejected. create is
 * the static entry point for making the factory.
 */
package mitt.WBank.di.application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.startup.login.LoginView;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class NotificationServiceFactory2
        implements Factory<LoginView>{
    private final NotificationModule2 module;
    /**
     * The FormValidator provider comes before the DelayedRetrier provider, and this order holds
     * through the constructor, resolve and the module call.
     */
    private final Provider<FormValidator> appSessionProvider;
    private final Provider<DelayedRetrier> storageProvider;

    public NotificationServiceFactory2(NotificationModule2 notificationModule, Provider<FormValidator> sessionProvider, Provider<DelayedRetrier> provider)
    {
        module = notificationModule;
        appSessionProvider = sessionProvider;
        storageProvider = provider;
    }

    public static LoginView resolve(NotificationModule2 notificationModule, Provider<FormValidator> sessionProvider, Provider<DelayedRetrier> provider)
    {
        // Arguments are evaluated left to right, so on each call the FormValidator provider is
        // queried before the DelayedRetrier provider.
        return provide(notificationModule, sessionProvider.get(), provider.get());
    }

    public static LoginView provide(NotificationModule2 notificationModule, FormValidator session, DelayedRetrier storage)
    {
        // Throws a NullPointerException with this message on a null module result.
        return Preconditions.checkNotNull(notificationModule.provideNotificationService(session, storage), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NotificationServiceFactory2 create(NotificationModule2 notificationModule, Provider<FormValidator> sessionProvider, Provider<DelayedRetrier> provider)
    {
        return new NotificationServiceFactory2(notificationModule, sessionProvider, provider);
    }

    @Override
    public LoginView get()
    {
        return resolve(module, appSessionProvider, storageProvider);
    }
}
