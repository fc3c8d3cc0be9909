/*
 * Carries one bill's details, filled from JSON by Gson through the capitalized keys in the
 * annotations or set by hand through the setters.
 */
package mitt.WBank.ApplicationLayer.model;

import com.google.gson.annotations.SerializedName;

public class BillInfo {

    @SerializedName("BillAccountNo")
    String billAccountNo;
    @SerializedName("BillType")
    String billType;
    @SerializedName("Address")
    String address;
    /**
     * Amount and TotalDept stay strings exactly as received, so nothing here parses or rounds
     * them; any arithmetic must parse them first, and a missing key leaves null.
     */
    @SerializedName("Amount")
    String amount;
    @SerializedName("TotalDept")
    String totalDept;

    public String getBillAccountNo(){
        return billAccountNo;
    }
    public void setBillAccountNo(String billAccountNo){
        this.billAccountNo = billAccountNo;
    }
    public String getBillType(){
        return billType;
    }
    public void setBillType(String billType){
        this.billType = billType;
    }
    public String getAddress(){
        return address;
    }
    public void setAddress(String address){
        this.address = address;
    }
    public String getAmount(){
        return amount;
    }
    public void setAmount(String amount){
        this.amount = amount;
    }
    public String getTotalDept(){
        return totalDept;
    }
    public void setTotalDept(String totalDept){
        this.totalDept = totalDept;
    }


}
