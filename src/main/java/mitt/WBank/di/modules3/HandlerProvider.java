/*
 * A factory for StatementPresenter with no upstream dependencies. get() goes through
 * provideInstance to provideStatementPresenter, which asks HandlerModule for a new
 * StatementSearchPresenter and null-checks it.
 */
package mitt.WBank.di.modules3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.ApplicationLayer.statement.StatementPresenter;

public final class HandlerProvider
        implements Factory<StatementPresenter> {
    private final HandlerModule module;

    public HandlerProvider(HandlerModule paramHandlerModule) {
        module = paramHandlerModule;
    }

    public static HandlerProvider create(HandlerModule paramHandlerModule) {
        return new HandlerProvider(paramHandlerModule);
    }

    public static StatementPresenter provideStatementPresenter(HandlerModule paramHandlerModule) {
        return Preconditions.checkNotNull(paramHandlerModule.newHandler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Delegates straight to provideStatementPresenter, so both static entry points end in the same
     * null-checked module call.
     */
    public static StatementPresenter provideInstance(HandlerModule paramHandlerModule) {
        return provideStatementPresenter(paramHandlerModule);
    }

    @Override
    public StatementPresenter get() {
        return provideInstance(module);
    }
}
