/*
 * Supplies a RegistrationController by fetching a DelayedRetrier from its provider and passing it
 * to SessionModule.provideSessionStore. get leads through createInstance and provideFromProvider
 * to provideNonNullSessionStore, which null-checks the result. Nothing is cached, so each get call
 * resolves the retrier again and obtains a new controller from the module.
 */
package mitt.WBank.injection.module.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.screens.signup.registration.RegistrationController;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

public final class SessionFactory implements Factory<RegistrationController> {
    private final SessionModule module;

    private final Provider<DelayedRetrier> delayedRetrierProvider;

    /**
     * Holds references only; the retrier provider is not queried until get runs.
     */
    public SessionFactory(
            SessionModule module, Provider<DelayedRetrier> delayedRetrierProvider) {
        this.module = module;
        this.delayedRetrierProvider = delayedRetrierProvider;
    }

    @Override
    public RegistrationController get() {
        return createInstance();
    }

    public RegistrationController createInstance() {
        return provideFromProvider(module, delayedRetrierProvider);
    }

    public static RegistrationController provideNonNullSessionStore(
            SessionModule instance, DelayedRetrier delayedRetrier) {
        // Reaches the package-private module method from this package; a null result raises
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(instance.provideSessionStore(delayedRetrier), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static RegistrationController provideFromProvider(
            SessionModule instance, Provider<DelayedRetrier> delayedRetrierProvider) {
        return provideNonNullSessionStore(instance, delayedRetrierProvider.get());
    }

    public static SessionFactory create(
            SessionModule module, Provider<DelayedRetrier> delayedRetrierProvider) {
        return new SessionFactory(module, delayedRetrierProvider);
    }
}
