package mitt.WBank.di.factory;

import c.a.b_2;
import c.a.d_2;
import mitt.WBank.ApplicationLayer.interactors.transfer.card.visa.VisaTransferPresenter;
import mitt.WBank.ApplicationLayer.presenters.services.card.payment.CardPaymentController;

/**
 * Builds a CardPaymentController from a VisaTransferPresenter. When that provider is
 * ProcessorSourceFactory, each get() also builds a new VisaTransferPresenter, so every call yields
 * a separate chain.
 */
public final class ProcessorPortFactory implements b_2<CardPaymentController> {
    private final DomainModule module;
    private final javax.a.a_2<VisaTransferPresenter> processorSourceProvider;

    public ProcessorPortFactory(DomainModule DomainModule, javax.a.a_2<VisaTransferPresenter> visaTransferProvider) {
        this.module = DomainModule;
        this.processorSourceProvider = visaTransferProvider;
    }

    public static CardPaymentController provideProcessorPort(DomainModule DomainModule, VisaTransferPresenter VisaTransferPresenter) {
        return d_2.a(DomainModule.provideProcessorPort(VisaTransferPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CardPaymentController provideProcessorPortFromProvider(DomainModule DomainModule, javax.a.a_2<VisaTransferPresenter> visaTransferProvider) {
        // The Visa presenter is obtained when get() runs, not at construction. The provider must
        // therefore be usable by the first get(), not by the time this factory is built.
        return provideProcessorPort(DomainModule, visaTransferProvider.a());
    }

    public static ProcessorPortFactory createProcessorPortFactory(DomainModule DomainModule, javax.a.a_2<VisaTransferPresenter> visaTransferProvider) {
        return new ProcessorPortFactory(DomainModule, visaTransferProvider);
    }

    @Override
    public Object a() {
        return get();
    }

    public CardPaymentController get() {
        return provideProcessorPortFromProvider(this.module, this.processorSourceProvider);
    }
}
