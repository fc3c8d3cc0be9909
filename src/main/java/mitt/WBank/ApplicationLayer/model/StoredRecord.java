/*
 * Maps to the StoredRecord table, whose only column is an integer key the database generates on
 * insert.
 */
package mitt.WBank.ApplicationLayer.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * OrmLite table that DatabaseHelper creates and drops with the others. Nothing reads or writes its
 * rows; the generated id is the one column OrmLite needs to build the table.
 */
@DatabaseTable(tableName = "StoredRecord")
public class StoredRecord {
    @DatabaseField(generatedId = true)
    int id;
}
