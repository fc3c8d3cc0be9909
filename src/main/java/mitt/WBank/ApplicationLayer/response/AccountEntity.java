package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

// Base response carrying a type and a list of messages
public class AccountEntity {
        @SerializedName("type")
        int type;

        @SerializedName("messages")
        List<String> messages;

        public int getStatus() {
                return type;
        }


        // Returns the messages with underscores replaced by spaces
        public List<String> getMessages() {
                // A fresh list is built on each call, so edits never reach the stored messages. It
                // is empty, not null, when none arrived.
                List<String> cleanedMessages = new ArrayList<>();
                if(messages != null) {
                        for (String m : messages) {
                                // Example: "CARD_BLOCKED" becomes "CARD BLOCKED". A null entry
                                // throws NullPointerException.
                                cleanedMessages.add(m.replace('_', ' '));
                        }
                }
                return cleanedMessages;
        }

        // The messages as one text, a line each, for screens that show a single message
        public String getMessage() {
                return String.join("\n", getMessages());
        }

}
