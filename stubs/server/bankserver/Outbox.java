// Stand-in for the bank's server: it is not the bank's code. Records every code the bank would send
// by SMS or e-mail, so tests can read what a customer would have received.
package bankserver;

import java.io.PrintStream;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class Outbox {

    public enum Kind { SMS, EMAIL }

    public static final class Entry {
        /** Login name ("218" + 9-digit mobile) for SMS, address for e-mail. */
        public final String recipient;
        public final Kind kind;
        public final String code;
        public final Instant time;

        Entry(String recipient, Kind kind, String code, Instant time) {
            this.recipient = recipient;
            this.kind = kind;
            this.code = code;
            this.time = time;
        }

        @Override
        public String toString() {
            return time + " " + kind + " to " + recipient + ": " + code;
        }
    }

    private final List<Entry> entries = new ArrayList<>();
    /** When set (by BankServer.main), every entry is also printed here. */
    public volatile PrintStream echo;

    public synchronized Entry send(String recipient, Kind kind, String code) {
        Entry e = new Entry(recipient, kind, code, Instant.now());
        entries.add(e);
        PrintStream out = echo;
        if (out != null) {
            out.println("outbox: " + e);
        }
        return e;
    }

    public synchronized List<Entry> entries() {
        return new ArrayList<>(entries);
    }

    /** Last entry for a recipient; a 9-digit mobile also matches its "218" login name. */
    public synchronized Entry last(String recipient) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            Entry e = entries.get(i);
            if (e.recipient.equalsIgnoreCase(recipient) || e.recipient.equals("218" + recipient)) {
                return e;
            }
        }
        return null;
    }

    /** Code of the last entry for a recipient, or null when nothing was sent to it. */
    public synchronized String lastCode(String recipient) {
        Entry e = last(recipient);
        return e == null ? null : e.code;
    }

    public synchronized void clear() {
        entries.clear();
    }
}
