/*
 * Binds DelayedRetrier using its no-argument constructor, producing a new instance on each call.
 */
package mitt.WBank.di.infrastructure;

import dagger.Module;
import dagger.Provides;
import mitt.WBank.InfrastructureLayer.remote.DelayedRetrier;

@Module
public class DatabaseModule {

    @Provides
    DelayedRetrier provideDatabase() {
        return new DelayedRetrier();
    }
}
