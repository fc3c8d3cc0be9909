/*
 * Supplies a PaymentController by passing a ClassificationsPresenter from the injected provider to
 * ServiceModule.newAdapter. newAdapter wraps that presenter in a new PaymentPresenter. Each get()
 * resolves the presenter, builds the controller and applies a non-null check.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.payment.PaymentController;
import mitt.WBank.ApplicationLayer.lists.classifications.ClassificationsPresenter;

public final class ModuleAdapterFactory implements Factory<PaymentController> {
    private final ServiceModule module;
    private final Provider<ClassificationsPresenter> provider;

    public ModuleAdapterFactory(ServiceModule module, Provider<ClassificationsPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public PaymentController get() {
        return provideAdapter(this.module, this.provider);
    }

    public static PaymentController provideAdapter(ServiceModule instance, ClassificationsPresenter handler) {
        // With ServiceModule as shown, newAdapter returns a freshly constructed PaymentPresenter,
        // so this check only matters if a subclass overrides newAdapter.
        return Preconditions.checkNotNull(instance.newAdapter(handler), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PaymentController provideAdapter(ServiceModule instance, Provider<ClassificationsPresenter> provider) {
        return provideAdapter(instance, provider.get());
    }

    public static ModuleAdapterFactory create(ServiceModule module, Provider<ClassificationsPresenter> provider) {
        // Only stores the module and provider; no presenter is resolved until get().
        return new ModuleAdapterFactory(module, provider);
    }
}
