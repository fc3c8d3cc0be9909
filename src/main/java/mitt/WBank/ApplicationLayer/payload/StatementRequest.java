/*
 * Request body for a statement covering a date range and an account type, built through create.
 * Gson sends fromDate, toDate and accountType.
 */
package mitt.WBank.ApplicationLayer.payload;

import com.google.gson.annotations.SerializedName;

/*
* request object for a statement period
* */
public class StatementRequest {

    /**
     * Both dates are plain strings; this class does not parse them, check their format, or check
     * that fromDate comes before toDate.
     */
    @SerializedName("fromDate")
    String fromDate;

    @SerializedName("toDate")
    String toDate;

    @SerializedName("accountType")
    int accountType;

    public static StatementRequest create(String fromDate, String toDate,int accountType)
    {
        StatementRequest request = new StatementRequest();
        request.setToDate(toDate);
        request.setFromDate(fromDate);
        request.setAccountType(accountType);

        return request;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
