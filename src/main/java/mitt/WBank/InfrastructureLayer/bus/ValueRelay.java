package mitt.WBank.InfrastructureLayer.bus;

/**
 * Holds a subject and exposes it as a stream of the values pushed into it.
 */
public class ValueRelay {
    /**
     * Every push goes to this one subject, and getStream hands out that same subject.
     */
    private io.reactivex.subjects.PublishSubject<Object> subject;

    public ValueRelay() {
        this.subject = io.reactivex.subjects.PublishSubject.create();
    }

    public io.reactivex.Observable<Object> getStream() {
        return subject;
    }

    public void push(Object data) {
        subject.onNext(data);
    }
}
