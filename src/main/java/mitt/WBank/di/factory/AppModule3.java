/*
 * Builds the app's presenters, form validator, database helper, header updater and Gson-backed
 * codecs, creating a new object on every call and keeping no fields or cache. The objects form a
 * chain: an EventSink feeds StatementPresenter, LastStatementPresenter and
 * EsTransactionController, and those three feed InboxPresenter. InboxPresenter, together with
 * AccountsPresenter and FormValidator, then feeds the form presenter. One Gson feeds
 * AccountsLoader and the codecs, which differ only in the class each is bound to.
 */
package mitt.WBank.di.factory;

import android.content.Context;
import com.google.gson.Gson;
import mitt.WBank.ApplicationLayer.accounts.list.AccountsLoader;
import mitt.WBank.ApplicationLayer.accounts.list.AccountsPresenter;
import mitt.WBank.ApplicationLayer.response.AccountEntity;
import mitt.WBank.ApplicationLayer.response.ApiResponse;
import mitt.WBank.ApplicationLayer.payload.StatementRequest;
import mitt.WBank.ApplicationLayer.form.FormValidator;
import mitt.WBank.ApplicationLayer.inbox.coordinator.InboxPresenter;
import mitt.WBank.ApplicationLayer.accounts.lastStatement.LastStatementPresenter;
import mitt.WBank.ApplicationLayer.accounts.statement.StatementPresenter;
import mitt.WBank.ApplicationLayer.request.es.EsTransactionController;
import mitt.WBank.ApplicationLayer.view.form.FormPresenter;
import mitt.WBank.ApplicationLayer.view.form.TransferFormPresenter;
import mitt.WBank.InfrastructureLayer.Managers.header.CachedBearerUpdater;
import mitt.WBank.InfrastructureLayer.Managers.header.HeaderUpdater;
import mitt.WBank.InfrastructureLayer.database.DatabaseHelper;
import mitt.WBank.InfrastructureLayer.requests.EventSink;
import mitt.WBank.InfrastructureLayer.serialization.codec.Deserializer;
import mitt.WBank.InfrastructureLayer.serialization.codec.Serializer;
import mitt.WBank.InfrastructureLayer.serialization.deserializers.GsonDeserializer;
import mitt.WBank.InfrastructureLayer.serialization.serializers.GsonSerializer;

public class AppModule3 {
  /**
   * Needs an InboxPresenter, so createInboxPresenter and its three EventSink-built inputs must be
   * resolvable before this runs.
   */
  FormPresenter createFormPresenter(FormValidator validator, InboxPresenter inbox,
      AccountsPresenter accounts) {
    return new TransferFormPresenter(validator, inbox, accounts);
  }

  AccountsPresenter newAccountsPresenter(DatabaseHelper helper, Gson gson) {
    return new AccountsLoader(helper, gson);
  }

  /**
   * Returns a StatementPresenter, and ApplicationRouterFactory reaches it through
   * provideApplicationRouter.
   */
  StatementPresenter newApplicationHandler(EventSink sink) {
    return new StatementPresenter(sink);
  }

  InboxPresenter createInboxPresenter(StatementPresenter statement,
      LastStatementPresenter statementPresenter, EsTransactionController controller) {
    return new InboxPresenter(statement, statementPresenter, controller);
  }

  FormValidator createApplicationService(Context context) {
    return new FormValidator(context);
  }

  HeaderUpdater createHeaderUpdater() {
    return new CachedBearerUpdater();
  }

  /**
   * Reads ApiResponse. createMapDeserializer returns the same raw Deserializer type bound to
   * AccountEntity instead, so the two can be told apart only by which method built them.
   */
  Deserializer createDeserializer(Gson gson) {
    return new GsonDeserializer<>(gson, ApiResponse.class);
  }

  Gson createGson() {
    return new Gson();
  }

  EsTransactionController createEsTransactionController(EventSink sink) {
    return new EsTransactionController(sink);
  }

  DatabaseHelper createDatabaseHelper(Context context) {
    return new DatabaseHelper(context);
  }

  /**
   * Writes ApiResponse, while createCacheSerializer binds the same raw Serializer type to
   * StatementRequest.
   */
  Serializer createSerializer(Gson gson) {
    return new GsonSerializer<>(gson, ApiResponse.class);
  }

  LastStatementPresenter newLastStatementPresenter(EventSink sink) {
    return new LastStatementPresenter(sink);
  }

  Deserializer createMapDeserializer(Gson gson) {
    return new GsonDeserializer<>(gson, AccountEntity.class);
  }

  Serializer createCacheSerializer(Gson gson) {
    return new GsonSerializer<>(gson, StatementRequest.class);
  }
}
