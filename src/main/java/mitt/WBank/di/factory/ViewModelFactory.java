package mitt.WBank.di.factory;

import c.a.b_2;
import c.a.d_2;
import mitt.WBank.ApplicationLayer.interactors.transfer.code.CodeSender;
import mitt.WBank.ApplicationLayer.presenters.services.activation.ActivationPresenter;

/**
 * Builds an ActivationPresenter, concretely an ActivationDataPresenter, around a CodeSender. The
 * field channelProvider holds that CodeSender provider.
 */
public final class ViewModelFactory implements b_2<ActivationPresenter> {
    private final DomainModule module;
    private final javax.a.a_2<CodeSender> channelProvider;

    public ViewModelFactory(DomainModule DomainModule, javax.a.a_2<CodeSender> codeSenderProvider) {
        this.module = DomainModule;
        this.channelProvider = codeSenderProvider;
    }

    public static ActivationPresenter provideViewModel(DomainModule DomainModule, CodeSender codeSender) {
        return d_2.a(DomainModule.provideViewModel(codeSender), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ViewModelFactory createViewModelFactory(DomainModule DomainModule, javax.a.a_2<CodeSender> codeSenderProvider) {
        return new ViewModelFactory(DomainModule, codeSenderProvider);
    }

    public static ActivationPresenter provideViewModelFromProvider(DomainModule DomainModule, javax.a.a_2<CodeSender> codeSenderProvider) {
        // The CodeSender is fetched per call, so each get() builds a new presenter, and with
        // ChannelSourceFactory behind it, a new sender too.
        return provideViewModel(DomainModule, codeSenderProvider.a());
    }

    @Override
    public Object a() {
        return get();
    }

    public ActivationPresenter get() {
        return provideViewModelFromProvider(this.module, this.channelProvider);
    }
}
