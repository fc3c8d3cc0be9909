/*
 * Supplies an ActivationContract by handing an UpgradePresenter, pulled from the held provider, to
 * InfraModule.provideAppCache. Calling get runs newInstance, which resolves the provider and
 * passes the result through provideAppCache. There, Dagger's Preconditions.checkNotNull turns a
 * null module result into a NullPointerException with the message shown. Nothing is cached, so
 * each get repeats both the lookup and the module call, and InfraModule builds a new
 * ActivationPresenter every time.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.verification.upgrade.UpgradePresenter;
import mitt.WBank.ApplicationLayer.activation4.ActivationContract;

public final class AppCacheFactory implements Factory<ActivationContract> {
    private final InfraModule module;
    private final Provider<UpgradePresenter> provider;

    public AppCacheFactory(InfraModule module, Provider<UpgradePresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ActivationContract provideAppCacheFromProvider(InfraModule module, Provider<UpgradePresenter> service) {
        // The provider is resolved before the module runs, so an exception from it surfaces before
        // InfraModule is touched.
        return provideAppCache(module, service.get());
    }

    public static ActivationContract provideAppCache(InfraModule module, UpgradePresenter service) {
        return Preconditions.checkNotNull(module.provideAppCache(service), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point that only wraps the constructor. No work happens until get is called.
     */
    public static AppCacheFactory create(InfraModule module, Provider<UpgradePresenter> service) {
        return new AppCacheFactory(module, service);
    }

    @Override
    public ActivationContract get() {
        return newInstance();
    }

    public ActivationContract newInstance() {
        return provideAppCacheFromProvider(this.module, this.provider);
    }
}
