/*
 * Creates a new PackageDataLoader around the given retrier on each call and returns it as a
 * PackageListBinder.
 */
package mitt.WBank.di.providers2;

import mitt.WBank.ApplicationLayer.packagelist.PackageDataLoader;
import mitt.WBank.ApplicationLayer.packagelist.PackageListBinder;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

/**
 * Module that provides the package list binder.
 */
public class ProfileModule {
    PackageListBinder provideProfileService(DelayedRetrier appEnvironment) {
        return new PackageDataLoader(appEnvironment);
    }
}
