/*
 * Response whose content object holds two integers, scenarioType and mtState, read through
 * ScenarioContent getters.
 */
package mitt.WBank.ApplicationLayer.response;

import com.google.gson.annotations.SerializedName;

public class ScenarioResponse extends AccountEntity {
    @SerializedName("content")
    ScenarioContent content;

    public ScenarioContent getContent() {
        return content;
    }

    public class ScenarioContent{
        @SerializedName("scenarioType")
        int scenarioType;
        /**
         * Like scenarioType, stays 0 when the key is missing from content.
         */
        @SerializedName("mtState")
        int mtState;

        public int getScenarioType() {
            return scenarioType;
        }

        public int getMtState() {
            return mtState;
        }
    }
}
