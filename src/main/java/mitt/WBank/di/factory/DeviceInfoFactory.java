/*
 * Supplies a FormValidator by passing a Context from its provider to AppModule4.createDeviceInfo.
 * Each get() reads the provider again and the module builds a new FormValidator. Two calls
 * therefore give two distinct validators, each built on whatever Context the provider returns at
 * that moment.
 */
package mitt.WBank.di.factory;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.form.FormValidator;

public final class DeviceInfoFactory implements Factory<FormValidator> {

    private final AppModule4 module;
    private final Provider<Context> provider;

    public DeviceInfoFactory(AppModule4 module,
                             Provider<Context> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static FormValidator provide(AppModule4 module, Context provider) {
        // checkNotNull turns a null result into a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.createDeviceInfo(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static FormValidator provide(AppModule4 module, Provider<Context> provider) {
        return provide(module, provider.get());
    }

    public static DeviceInfoFactory create(AppModule4 module,
                                           Provider<Context> provider) {
        return new DeviceInfoFactory(module, provider);
    }

    @Override
    public FormValidator get() {
        return provide(module, provider);
    }
}
