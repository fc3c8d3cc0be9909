/*
 * Plain holder for two strings; create returns a new pair with both values null until set, and
 * nothing links the two values beyond the shared holder.
 */
package mitt.WBank.ApplicationLayer.model;

public class StringPair {

    String first;
    String second;

    public static StringPair create(){
        return new StringPair();
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
