/*
 * Makes a di.infrastructure ContextModule usable by the remote graphs. The constructor only
 * forwards the Context to the superclass.
 */
package mitt.WBank.di.modules.remote;

import android.content.Context;

import mitt.WBank.di.infrastructure.ContextModule;

/**
 * Context holder handed to the remote graphs. It serves the Context it is given, like the
 * ContextModule it extends, so a remote builder can take it wherever a ContextModule is expected.
 */
public class RemoteContextModule extends ContextModule {

    public RemoteContextModule(Context context) {
        super(context);
    }
}
