/*
 * Supplies an ActivatePresenter by passing an EventSink from its provider to
 * AppModule4.createRepository, which wraps it in a new ActivatePresenter. As a Factory it can
 * serve as ProcessorFactory's ActivatePresenter provider, and each get() then builds a fresh
 * presenter.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.e.activate.ActivatePresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class RepositoryFactory implements Factory<ActivatePresenter> {

    private final AppModule4 module;
    private final Provider<EventSink> provider;

    public RepositoryFactory(AppModule4 module,
                             Provider<EventSink> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ActivatePresenter provide(AppModule4 module, EventSink provider) {
        return Preconditions.checkNotNull(module.createRepository(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivatePresenter provide(AppModule4 module, Provider<EventSink> provider) {
        // Resolves the EventSink before delegating, so a failing provider throws before the module
        // is touched.
        return provide(module, provider.get());
    }

    public static RepositoryFactory create(AppModule4 module,
                                           Provider<EventSink> provider) {
        return new RepositoryFactory(module, provider);
    }

    @Override
    public ActivatePresenter get() {
        return provide(module, provider);
    }
}
