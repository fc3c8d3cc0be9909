/*
 * Returns a ConnectionVerifier from ServiceModule3.provideFirebaseService, with get(),
 * provideFirebaseService and provideFirebaseServiceInstance chained so that the null check sits in
 * the last of them.
 */
package mitt.WBank.di.factory2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.InfrastructureLayer.FirebaseService.ConnectionVerifier;

/**
 * Factory for {@link ConnectionVerifier} provides {@link ServiceModule3#provideFirebaseService()} results.
 */
public final class FirebaseServiceFactory implements Factory<ConnectionVerifier> {
    /**
     * The module is the only input, so get() depends on nothing else.
     */
    private final ServiceModule3 module;

    public FirebaseServiceFactory(ServiceModule3 module) {
        this.module = module;
    }

    @Override
    public ConnectionVerifier get() {
        return provideFirebaseService(module);
    }


    /**
     * Only delegates; keeping the check in one place means both public entry points fail the same
     * way.
     */
    public static ConnectionVerifier provideFirebaseService(ServiceModule3 instance) {
        return provideFirebaseServiceInstance(instance);
    }

    public static FirebaseServiceFactory create(ServiceModule3 module) {
        return new FirebaseServiceFactory(module);
    }

    /**
     * A null from the module raises NullPointerException with this message, and calls through
     * provideFirebaseService or get() reach this check too.
     */
    public static ConnectionVerifier provideFirebaseServiceInstance(ServiceModule3 instance) {
        return Preconditions.checkNotNull(instance.provideFirebaseService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
