/*
 * Pairs an integer code with a text label and a count. The code and count start at 0, and the
 * label stays null until it is set.
 */
package mitt.WBank.ApplicationLayer.model;

public class CodeEntry {
    private  int code=0;
    private String label;
    private int count=0;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
