/*
 * Holds three strings and can build them from the values of a map.
 */
package mitt.WBank.ApplicationLayer.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StringTriple {
    /**
     * Static, so all calls share one list, and each run of fromMap replaces it.
     */
    static List<String> values;
    String first;
    String second;
    String third;

    // Takes the first three values of the map in its iteration order.
    public static StringTriple fromMap(Map<String, String> errors) {
        values = new ArrayList<>();

        for (Map.Entry<String, String> entry : errors.entrySet()) {
            values.add(entry.getValue());
        }

        StringTriple stringTriple = new StringTriple();
        // The map must hold at least three entries, or values.get throws
        // IndexOutOfBoundsException. Any entries beyond the third are collected but ignored.
        stringTriple.setFirst(values.get(0));
        stringTriple.setSecond(values.get(1));
        stringTriple.setThird(values.get(2));
        return stringTriple;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getThird() {
        return third;
    }

    public void setThird(String third) {
        this.third = third;
    }
}
