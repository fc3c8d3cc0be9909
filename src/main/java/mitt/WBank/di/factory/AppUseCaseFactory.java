/*
 * Supplies a CardListController by passing a VisaCardListPresenter from the held provider to
 * DataModuleB.createRouter. The presenter type is the one AppRepositoryFactory produces. Each get
 * walks newInstance, provideUseCaseFromProvider and provideUseCase in that order. The last step
 * throws a NullPointerException with the message shown if createRouter returns null. Nothing is
 * stored between calls.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.e.i.b.visaCardList.VisaCardListPresenter;
import mitt.WBank.ApplicationLayer.cardlist.CardListController;

public final class AppUseCaseFactory implements Factory<CardListController> {
    private final DataModuleB module;
    private final Provider<VisaCardListPresenter> provider;

    public AppUseCaseFactory(DataModuleB module, Provider<VisaCardListPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CardListController provideUseCaseFromProvider(DataModuleB module, Provider<VisaCardListPresenter> service) {
        // A fresh presenter lookup happens per controller, so the provider's scoping decides
        // sharing.
        return provideUseCase(module, service.get());
    }

    public static CardListController provideUseCase(DataModuleB module, VisaCardListPresenter service) {
        return Preconditions.checkNotNull(module.createRouter(service), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AppUseCaseFactory create(DataModuleB module, Provider<VisaCardListPresenter> service) {
        return new AppUseCaseFactory(module, service);
    }

    @Override
    public CardListController get() {
        return newInstance();
    }

    public CardListController newInstance() {
        return provideUseCaseFromProvider(this.module, this.provider);
    }
}
