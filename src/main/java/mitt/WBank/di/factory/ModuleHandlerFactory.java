/*
 * Builds a ClassificationsPresenter through ServiceModule.newHandler, which constructs one around
 * the EventSink resolved from the injected provider. Its output type is the one
 * ModuleAdapterFactory consumes to build a PaymentController.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.lists.classifications.ClassificationsPresenter;
import mitt.WBank.InfrastructureLayer.requests.EventSink;

public final class ModuleHandlerFactory implements Factory<ClassificationsPresenter> {
    private final ServiceModule module;
    private final Provider<EventSink> provider;

    public ModuleHandlerFactory(ServiceModule module, Provider<EventSink> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override // javax.inject.Provider
    public ClassificationsPresenter get() {
        return provideHandler(this.module, this.provider);
    }

    public static ClassificationsPresenter provideHandler(ServiceModule instance, EventSink dispatcher) {
        // newHandler always returns a newly constructed presenter, so with the module as shown
        // this null check never fires.
        return Preconditions.checkNotNull(instance.newHandler(dispatcher), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ClassificationsPresenter provideHandler(ServiceModule instance, Provider<EventSink> provider) {
        // The EventSink is fetched anew on every call.
        return provideHandler(instance, provider.get());
    }

    public static ModuleHandlerFactory create(ServiceModule module, Provider<EventSink> provider) {
        return new ModuleHandlerFactory(module, provider);
    }
}
