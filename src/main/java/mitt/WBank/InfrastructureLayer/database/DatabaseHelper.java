/*
 * Opens the app's SQLite database through OrmLite, with table setup read from the ormlite_config
 * raw resource. It creates the tables for five model classes and rebuilds them on upgrade. Each
 * DAO getter creates its DAO on the first call and returns the cached one afterwards. Any schema
 * change goes through onUpgrade, which drops every table and then recreates it through onCreate.
 */
package mitt.WBank.InfrastructureLayer.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import mitt.WBank.ApplicationLayer.model.CachedRecord;
import mitt.WBank.ApplicationLayer.model.StoredRecord;
import mitt.WBank.ApplicationLayer.model.PersistedStatement;
import mitt.WBank.ApplicationLayer.model.Notification;
import mitt.WBank.ApplicationLayer.model.EmptyModel;
import mitt.WBank.R;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    private Dao<Notification, Integer> messageDao;
    private Dao<PersistedStatement, Integer> conversationDao;

    public DatabaseHelper(Context context) {
        // Sets the database name and schema version 1; raising the version makes Android call
        // onUpgrade on existing installs.
        super(context, "MessagesApp2", null, 1, R.raw.ormlite_config);
    }


    public Dao<Notification, Integer> getMessageDao() throws SQLException {
        // Created on first use; getDao may throw SQLException, which is passed on to the caller.
        if (messageDao == null) {
            messageDao = getDao(Notification.class);
        }
        return messageDao;
    }

    public Dao<PersistedStatement, Integer> getConversationDao() throws SQLException {
        if (conversationDao == null) {
            conversationDao = getDao(PersistedStatement.class);
        }
        return conversationDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        // One try covers all five creations: if one of them fails, the error is logged and the
        // tables after it are not created.
        try {

            TableUtils.createTable(connectionSource, EmptyModel.class);
            TableUtils.createTable(connectionSource, StoredRecord.class);
            TableUtils.createTable(connectionSource, PersistedStatement.class);
            TableUtils.createTable(connectionSource, CachedRecord.class);

            TableUtils.createTable(connectionSource, Notification.class);

        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Unable to create datbases", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The true flag ignores errors, so tables that don't exist are skipped; every stored
            // row is lost before onCreate rebuilds the schema.
            TableUtils.dropTable(connectionSource, EmptyModel.class, true);
            TableUtils.dropTable(connectionSource, StoredRecord.class, true);
            TableUtils.dropTable(connectionSource, PersistedStatement.class, true);
            TableUtils.dropTable(connectionSource, CachedRecord.class, true);

            TableUtils.dropTable(connectionSource, Notification.class, true);

            onCreate(sqLiteDatabase, connectionSource);
        } catch (SQLException e) {
            Log.e(DatabaseHelper.class.getName(), "Unable to upgrade database from version " + oldVersion + " to new " + newVersion, e);
        }
    }
}
