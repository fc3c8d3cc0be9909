/*
 * Supplies a CardPaymentController, which DomainModule.provideProcessorPort builds as a
 * CardPaymentPresenter over a VisaTransferPresenter. get() takes a VisaTransferPresenter from the
 * held provider, passes it to the module and throws NullPointerException with the @Provides
 * message if the module returns null. Each get() repeats this with nothing cached, so two
 * controllers share a VisaTransferPresenter only if the provider returns the same one.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import mitt.WBank.ApplicationLayer.e.i.b.visaTransfer.VisaTransferPresenter;
import mitt.WBank.ApplicationLayer.cardpayment.CardPaymentController;

public final class ProcessorPortFactory implements Factory<CardPaymentController> {
    private final DomainModule module;
    /**
     * ProcessorSourceFactory produces values of this provider's type, each built from an
     * EventSink.
     */
    private final javax.inject.Provider<VisaTransferPresenter> processorSourceProvider;

    public ProcessorPortFactory(DomainModule DomainModule, javax.inject.Provider<VisaTransferPresenter> visaTransferProvider) {
        this.module = DomainModule;
        this.processorSourceProvider = visaTransferProvider;
    }

    public static CardPaymentController provideProcessorPort(DomainModule DomainModule, VisaTransferPresenter VisaTransferPresenter) {
        return Preconditions.checkNotNull(DomainModule.provideProcessorPort(VisaTransferPresenter), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CardPaymentController provideProcessorPortFromProvider(DomainModule DomainModule, javax.inject.Provider<VisaTransferPresenter> visaTransferProvider) {
        return provideProcessorPort(DomainModule, visaTransferProvider.get());
    }

    public static ProcessorPortFactory createProcessorPortFactory(DomainModule DomainModule, javax.inject.Provider<VisaTransferPresenter> visaTransferProvider) {
        return new ProcessorPortFactory(DomainModule, visaTransferProvider);
    }

    public Object a() {
        return get();
    }

    public CardPaymentController get() {
        return provideProcessorPortFromProvider(this.module, this.processorSourceProvider);
    }
}
