/*
 * Assembles an InboxPresenter with AppModule3.createInboxPresenter from a StatementPresenter, a
 * LastStatementPresenter and an EsTransactionController, the last being the type
 * DomainServiceFactory supplies. get() passes the stored providers to provideReportService, which
 * resolves each and forwards the instances to provideReportServiceFromInstances for the module
 * call and the null check. A caller already holding the three objects can go straight to that last
 * method.
 */
package mitt.WBank.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import mitt.WBank.ApplicationLayer.inbox.coordinator.InboxPresenter;
import mitt.WBank.ApplicationLayer.accounts.lastStatement.LastStatementPresenter;
import mitt.WBank.ApplicationLayer.accounts.statement.StatementPresenter;
import mitt.WBank.ApplicationLayer.request.es.EsTransactionController;

public final class ReportServiceFactory implements Factory<InboxPresenter> {
  private final AppModule3 module;

  /**
   * Each provider feeds the createInboxPresenter argument in the same position: repositoryProvider
   * the statement presenter, mapperProvider the last statement presenter and validatorProvider the
   * transaction controller.
   */
  private final Provider<StatementPresenter> repositoryProvider;

  private final Provider<LastStatementPresenter> mapperProvider;

  private final Provider<EsTransactionController> validatorProvider;

  public ReportServiceFactory(AppModule3 module,
      Provider<StatementPresenter> repositoryProvider,
      Provider<LastStatementPresenter> mapperProvider,
      Provider<EsTransactionController> validatorProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public InboxPresenter get() {
    return provideReportService(module, repositoryProvider, mapperProvider, validatorProvider);
  }

  public static ReportServiceFactory create(AppModule3 module,
      Provider<StatementPresenter> repositoryProvider,
      Provider<LastStatementPresenter> mapperProvider,
      Provider<EsTransactionController> validatorProvider) {
    return new ReportServiceFactory(module, repositoryProvider, mapperProvider, validatorProvider);
  }

  public static InboxPresenter provideReportService(AppModule3 module,
      Provider<StatementPresenter> repositoryProvider,
      Provider<LastStatementPresenter> mapperProvider,
      Provider<EsTransactionController> validatorProvider) {
    // Providers are resolved left to right; if the statement provider throws, the other two are
    // not called.
    return provideReportServiceFromInstances(module, repositoryProvider.get(), mapperProvider.get(),
        validatorProvider.get());
  }

  public static InboxPresenter provideReportServiceFromInstances(AppModule3 module,
      StatementPresenter repository, LastStatementPresenter mapper,
      EsTransactionController validator) {
    // Only the returned presenter is checked; the three inputs reach the module unchecked.
    return Preconditions.checkNotNull(
        module.createInboxPresenter(repository, mapper, validator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
