/*
 * Maps one row of the PersistArchivesAccountStatement table through OrmLite and exposes read-only
 * getters for its five text columns.
 */
package mitt.WBank.ApplicationLayer.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "PersistArchivesAccountStatement")
public class PersistedStatement {
    @DatabaseField(columnName = "AccountType")
    String accountType;

    @DatabaseField(columnName = "Name")
    String name;

    /**
     * The column name is "formDate" while the field is fromDate, and raw queries and query
     * builders must use the column name.
     */
    @DatabaseField(columnName = "formDate")
    String fromDate;

    @DatabaseField(columnName = "toDate")
    String toDate;

    @DatabaseField(columnName = "AccountStatement")
    String accountStatement;

    public String getAccountType() {
        return accountType;
    }

    public String getName() {
        return name;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getAccountStatement() {
        return accountStatement;
    }
}
