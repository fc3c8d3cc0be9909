/*
 * Mutable holder for an int code plus title, subtitle and status strings, with no JSON
 * annotations, so its values come from the setters.
 */
package mitt.WBank.ApplicationLayer.model;

public class DisplayInfo {

    // title, sub title, status
    private int code;
    private String title;
    private String subtitle;
    private String status;

    /**
     * code reads 0 until setCode is called, so a stored 0 cannot be told apart from a code that
     * was never set.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {

        return title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
