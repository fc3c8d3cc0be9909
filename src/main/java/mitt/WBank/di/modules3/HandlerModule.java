/*
 * Supplies the StatementPresenter binding as a new StatementSearchPresenter, which needs no
 * dependencies.
 */
package mitt.WBank.di.modules3;

import mitt.WBank.ApplicationLayer.statement.StatementPresenter;
import mitt.WBank.ApplicationLayer.statement.StatementSearchPresenter;

public class HandlerModule {
    StatementPresenter newHandler() {
        return new StatementSearchPresenter();
    }
}
