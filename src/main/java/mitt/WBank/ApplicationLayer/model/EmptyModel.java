package mitt.WBank.ApplicationLayer.model;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/** this class has no functionality */
public class EmptyModel implements Serializable {
    // DatabaseHelper creates a table for this class, and OrmLite needs at least one column.
    @DatabaseField(generatedId = true)
    int id;
}
