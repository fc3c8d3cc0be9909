package mitt.WBank.InfrastructureLayer.bus;

/**
 * Holds a subject and exposes it as a stream of the values pushed into it.
 */
public class ValueRelay {
    /**
     * Every push goes to this one subject, and getStream hands out that same subject.
     */
    private d.a.h.a_2<Object> subject;

    public ValueRelay() {
        this.subject = d.a.h.a_2.b();
    }

    public d.a.a_2<Object> getStream() {
        return subject;
    }

    public void push(Object data) {
        subject.a_(data);
    }
}
