/*
 * Table callback that sets a row and column size and supplies a label for each cell.
 */
package mitt.WBank.PresenationLayer.callbacks;

public interface TableCallback {
    void setSize(int row, int column);
    String getLabel(int row, int column);
}
