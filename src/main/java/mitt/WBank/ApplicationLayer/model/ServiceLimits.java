/*
 * Holds one service's daily, weekly and monthly limits, read from JSON by Gson and Serializable so
 * the object can be passed whole.
 */
package mitt.WBank.ApplicationLayer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceLimits implements Serializable {

    @SerializedName("serviceName")
    String serviceName;
    /**
     * Each limit is kept as the string received, so comparing or summing limits requires parsing
     * first, and a missing key leaves null rather than zero.
     */
    @SerializedName("dailyLimit")
    String dailyLimit;
    @SerializedName("weeklyLimit")
    String weeklyLimit;
    @SerializedName("monthlyLimit")
    String monthlyLimit;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getDailyLimit() {
        return dailyLimit;
    }

    public void setDailyLimit(String dailyLimit) {
        this.dailyLimit = dailyLimit;
    }

    public String getWeeklyLimit() {
        return weeklyLimit;
    }

    public void setWeeklyLimit(String weeklyLimit) {
        this.weeklyLimit = weeklyLimit;
    }

    public String getMonthlyLimit() {
        return monthlyLimit;
    }

    public void setMonthlyLimit(String monthlyLimit) {
        this.monthlyLimit = monthlyLimit;
    }
}
