/*
 * Holds an Android Context handed in at construction and exposes it to the graph; every request
 * returns that same instance.
 */
package mitt.WBank.di.infrastructure;

import android.content.Context;
import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule {

    Context provideContext;

    public ContextModule(Context provideContext) {
        this.provideContext = provideContext;
    }

    @Provides
    public Context getContext() {
        return provideContext;
    }
}
