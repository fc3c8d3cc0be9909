/*
 * Gson response for one page of VoucherCard items: content carries the page count and that page's
 * vouchers.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.VoucherCard;

public class VoucherResponse extends AccountEntity {
    @SerializedName("content")
    AccountPage content;

    public AccountPage getData() {
        return content;
    }

    public class AccountPage{
        @SerializedName("numberOfPages")
        int numberOfPages;

        @SerializedName("pageContent")
        List<VoucherCard> pageContent;

        public List<VoucherCard> getVouchers() {
            return pageContent;
        }

        /**
         * Returns numberOfPages unchanged, so 0 when the server leaves that key out.
         */
        public int getNextPage() {
            return numberOfPages;
        }
    }
}
