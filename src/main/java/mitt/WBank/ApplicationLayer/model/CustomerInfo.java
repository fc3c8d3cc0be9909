/*
 * Customer profile read from JSON by Gson; email is the only field with a setter, so every other
 * field gets its value only from deserialization.
 */
package mitt.WBank.ApplicationLayer.model;

import com.google.gson.annotations.SerializedName;

public class CustomerInfo {
        @SerializedName("name")
        String name;
        @SerializedName("phoneNumber")
        String phoneNumber;
        @SerializedName("accountNumber")
        String accountNumber;
        @SerializedName("nid")
        String nid;
        @SerializedName("email")
        String email;
        @SerializedName("customerAddress")
        String customerAddress;
        /**
         * The birth date stays the raw string from the JSON; nothing here parses the date or
         * checks its format.
         */
        @SerializedName("dateOfBirth")
        String dateOfBirth;
        @SerializedName("classificationName")
        String classificationName;
        @SerializedName("infoState")
        int infoState;

        public String getPhoneNumber() {
                return phoneNumber;
        }
        public void setEmail(String email){
                this.email = email;
        }

        public String getAccountNumber(){
                return accountNumber;
        }
        /**
         * Several getters differ in name from their fields and JSON keys: getNationalId reads nid,
         * getAddress reads customerAddress, getBirthDate reads dateOfBirth, getClassification
         * reads classificationName and getUserType reads infoState.
         */
        public String getNationalId(){
                return nid;
        }
        public String getEmail(){
                return email;
        }

        public String getAddress(){
                return customerAddress;
        }
        public String getBirthDate(){
                return dateOfBirth;
        }

        public String getClassification(){
                return classificationName;
        }
        public int getUserType(){
                return infoState;
        }
        public String getName(){
                return name;
        }
}
