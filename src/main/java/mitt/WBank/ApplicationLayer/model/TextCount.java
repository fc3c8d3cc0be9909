/*
 * Pairs a text with an int count; create builds one from both values in a single call, which has
 * the same effect as the no-argument constructor followed by both setters.
 */
package mitt.WBank.ApplicationLayer.model;

public class TextCount {

    private String text;
    private int count;

    public static TextCount create(String text, int count) {
        TextCount textCount = new TextCount();

        textCount.setCount(count);
        textCount.setText(text);

        return textCount;
    }

    public String getText() {
        return text;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getCount() {
        return count;
    }
}
