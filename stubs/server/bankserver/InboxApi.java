// Stand-in for the bank's server: it is not the bank's code. Public and private messages (api.md
// #17, #18, #19). Public messages are read per device, private ones per
// customer; "state" is 1 for unread, 0 for read.
package bankserver;

import bankserver.Bank.Message;
import bankserver.Bank.Token;
import bankserver.Bank.TokenKind;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class InboxApi {

    static final int PAGE_SIZE = 10;
    /** Notification.type of a public / private message (sent back as messageType). */
    static final String PUBLIC = "1";
    static final String PRIVATE = "2";

    private final Bank bank;

    InboxApi(Bank bank) {
        this.bank = bank;
    }

    void register(BankServer s) {
        s.route("GET", "api/Inbox/PublicMessages", this::publicMessages);
        s.route("PUT", "api/Inbox/Message", this::markRead);
        s.route("GET", "api/Inbox/PrivateMessages", this::privateMessages);
    }

    /** #17 ?page (from 1) -> {numberOfPages, pageContent: [Notification]}, newest first. */
    Reply publicMessages(Request r) {
        Token t = r.auth();
        List<Message> all = bank.publicMessages();
        return Reply.ok(page(all, r.intParam("page", 1), t));
    }

    /** #18 ?page (from 1) -> the signed-in customer's own messages, same shape as #17. */
    Reply privateMessages(Request r) {
        Token t = r.auth(TokenKind.USER, TokenKind.TRANSACTION);
        return Reply.ok(page(t.customer.messages, r.intParam("page", 1), t));
    }

    /** #19 ?messageId&messageType&appId -> marks the message read for this device / customer. */
    Reply markRead(Request r) {
        Token t = r.auth(TokenKind.DEVICE, TokenKind.USER, TokenKind.TRANSACTION);
        Message m = bank.message(r.param("messageId"));
        if (m == null || (m.owner != null && m.owner != t.customer)) {
            return Reply.refused("الرسالة غير موجودة");
        }
        if (m.owner != null) {
            m.read = true;
        } else {
            t.device.readPublicMessages.add(m.id);
        }
        return Reply.ok(null);
    }

    /** One page of messages in the app's paged shape. */
    static JsonObject page(List<Message> messages, int page, Token reader) {
        List<Message> sorted = new ArrayList<>(messages);
        sorted.sort(Comparator.comparing((Message m) -> m.created)
                .thenComparing(m -> Integer.parseInt(m.id)).reversed());
        int pages = (sorted.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        int from = Math.max(page - 1, 0) * PAGE_SIZE;
        List<JsonObject> content = new ArrayList<>();
        for (int i = from; i < Math.min(from + PAGE_SIZE, sorted.size()); i++) {
            content.add(notification(sorted.get(i), reader));
        }
        return Reply.obj("numberOfPages", pages, "pageContent", content);
    }

    static JsonObject notification(Message m, Token reader) {
        boolean read = m.owner != null ? m.read : reader.device.readPublicMessages.contains(m.id);
        return Reply.obj(
                "id", m.id,
                "message", m.text,
                "title", m.title,
                "identityId", m.owner == null ? 0 : m.owner.id,
                "productId", 1,
                "state", read ? 0 : 1,
                "createdDate", m.created.format(Bank.MINUTE),
                "type", m.owner == null ? PUBLIC : PRIVATE);
    }
}
