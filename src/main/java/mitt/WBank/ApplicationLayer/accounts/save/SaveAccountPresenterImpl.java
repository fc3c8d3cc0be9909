/*
 * Stores a Notification through the message DAO and tells the attached view whether it worked.
 * submit, which is not part of the interface, delegates to persist. setView must come first, since
 * view is not null-checked.
 */
package mitt.WBank.ApplicationLayer.accounts.save;

import java.sql.SQLException;

import mitt.WBank.ApplicationLayer.model.Notification;
import mitt.WBank.InfrastructureLayer.database.DatabaseHelper;

public class SaveAccountPresenterImpl implements SaveAccountPresenter {


    private SaveAccountView view;
    private DatabaseHelper repository = null;

    public SaveAccountPresenterImpl(DatabaseHelper repository) {
        this.repository = repository;
    }

    /**
     * showSuccess runs only if create returns without throwing; a SQLException leads to showError
     * instead.
     */
    private void persist(Notification notification) {
        try {
            repository.getMessageDao().create(notification);
            view.showSuccess();
        } catch (SQLException e) {
            view.showError();
        }
    }

    public void submit(Notification notification) {
        persist(notification);
    }


    @Override
    public void setView(SaveAccountView view) {
        this.view = view;
    }
}
