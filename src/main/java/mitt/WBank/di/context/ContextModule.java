/*
 * Holds the Context passed at construction and returns it unchanged through a package-private
 * getter.
 */
package mitt.WBank.di.context;

import android.content.Context;

public class ContextModule {
    Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    Context getContext() {
        return context;
    }
}
