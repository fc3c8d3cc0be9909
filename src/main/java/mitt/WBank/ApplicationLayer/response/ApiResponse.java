/*
 * Gson response holding bank statement entries under content.bankStatements, with status and
 * messages inherited from AccountEntity.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.StatementEntry;

public class ApiResponse extends AccountEntity {
    @SerializedName("content")
    BankStatementsContent content;

    public BankStatementsContent getData() {
        return content;
    }

    public class BankStatementsContent {
        @SerializedName("bankStatements")
        List<StatementEntry> bankStatements;

        /**
         * Returns the deserialized list itself, or null when the bankStatements key was absent.
         */
        public List<StatementEntry> getEntries() {
            return bankStatements;
        }
    }

}
