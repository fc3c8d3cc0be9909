/*
 * Supplies an ActivationPresenter, which DomainModule.provideViewModel builds as an
 * ActivationDataPresenter over a CodeSender. get() takes a CodeSender from the held provider,
 * passes it to the module and throws NullPointerException with the @Provides message on a null
 * result. Each get() builds a new presenter; ChannelSourceFactory produces CodeSender values from
 * an EventSink.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.ApplicationLayer.verification.code.CodeSender;
import mitt.WBank.ApplicationLayer.activation3.ActivationPresenter;

public final class ViewModelFactory implements Factory<ActivationPresenter> {
    private final DomainModule module;
    /**
     * Holds the CodeSender provider passed to the constructor, read on every get().
     */
    private final javax.inject.Provider<CodeSender> channelProvider;

    public ViewModelFactory(DomainModule DomainModule, javax.inject.Provider<CodeSender> codeSenderProvider) {
        this.module = DomainModule;
        this.channelProvider = codeSenderProvider;
    }

    public static ActivationPresenter provideViewModel(DomainModule DomainModule, CodeSender codeSender) {
        return Preconditions.checkNotNull(DomainModule.provideViewModel(codeSender), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ViewModelFactory createViewModelFactory(DomainModule DomainModule, javax.inject.Provider<CodeSender> codeSenderProvider) {
        return new ViewModelFactory(DomainModule, codeSenderProvider);
    }

    public static ActivationPresenter provideViewModelFromProvider(DomainModule DomainModule, javax.inject.Provider<CodeSender> codeSenderProvider) {
        return provideViewModel(DomainModule, codeSenderProvider.get());
    }

    public Object a() {
        return get();
    }

    public ActivationPresenter get() {
        return provideViewModelFromProvider(this.module, this.channelProvider);
    }
}
