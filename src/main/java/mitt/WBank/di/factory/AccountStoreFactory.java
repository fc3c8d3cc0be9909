/*
 * Supplies a ResendCodePresenter through the Dagger Factory interface by pairing an AppModule4
 * with a Provider of EventSink. Each get() pulls an EventSink from the provider and hands it to
 * createAccountStore. It then null-checks the result. Because the module builds a new presenter
 * per call, every get() returns a distinct ResendCodePresenter.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.e.resendcode.ResendCodePresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class AccountStoreFactory implements Factory<ResendCodePresenter> {

    private final AppModule4 module;
    private final Provider<EventSink> provider;

    public AccountStoreFactory(AppModule4 module,
                               Provider<EventSink> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ResendCodePresenter provide(AppModule4 module, EventSink provider) {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // module method returns null.
        return Preconditions.checkNotNull(module.createAccountStore(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ResendCodePresenter provide(AppModule4 module, Provider<EventSink> provider) {
        return provide(module, provider.get());
    }

    public static AccountStoreFactory create(AppModule4 module,
                                             Provider<EventSink> provider) {
        return new AccountStoreFactory(module, provider);
    }

    @Override
    public ResendCodePresenter get() {
        return provide(module, provider);
    }
}
