/*
 * Gson response for one page of Transaction items: content pairs the page count with that page's
 * transactions.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.Transaction;

public class TransactionResponse extends AccountEntity {
    @SerializedName("content")
    TransactionPage content;

    public TransactionPage getData() {
        return content;
    }

    public class TransactionPage{
        @SerializedName("numberOfPages")
        int numberOfPages;

        @SerializedName("pageContent")
        List<Transaction> pageContent;

        public List<Transaction> getTransactions() {
            return pageContent;
        }

        /**
         * Returns the numberOfPages value as sent; it is 0 if the key is absent.
         */
        public int getNextPage() {
            return numberOfPages;
        }
    }

}
