/*
 * Supplies an UpgradePresenter by calling InfraModule.provideAppService with an EventSink from the
 * held provider. That module method builds a new UpgradePresenter around the sink on each call.
 * The result type is the one AppCacheFactory's provider yields. get, newInstance and the two
 * static helpers form one chain: resolve the sink, call the module, and reject null through
 * Preconditions.checkNotNull.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.verification.upgrade.UpgradePresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class AppRepositoryFromModuleFactory implements Factory<UpgradePresenter> {
    private final InfraModule module;
    private final Provider<EventSink> provider;

    public AppRepositoryFromModuleFactory(InfraModule module, Provider<EventSink> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static UpgradePresenter provideAppServiceFromProvider(InfraModule module, Provider<EventSink> manager) {
        // Resolving the sink here keeps the module method free of provider handling.
        // provideAppService can then also be called directly with a ready EventSink.
        return provideAppService(module, manager.get());
    }

    public static UpgradePresenter provideAppService(InfraModule module, EventSink manager) {
        return Preconditions.checkNotNull(module.provideAppService(manager), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppRepositoryFromModuleFactory create(InfraModule module, Provider<EventSink> manager) {
        return new AppRepositoryFromModuleFactory(module, manager);
    }

    @Override
    public UpgradePresenter get() {
        return newInstance();
    }

    public UpgradePresenter newInstance() {
        return provideAppServiceFromProvider(this.module, this.provider);
    }
}
