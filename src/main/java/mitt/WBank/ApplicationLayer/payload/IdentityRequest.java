/*
 * Request body with passport number, Arabic and English names, birth date, email and national
 * number. Gson maps these to capitalized JSON keys. The fields are public, so callers can fill
 * them either through create or directly.
 */
package mitt.WBank.ApplicationLayer.payload;

import com.google.gson.annotations.SerializedName;

/*
* request object with identity information
* */
public class IdentityRequest {


    @SerializedName("PassportNumber")
    public String  passportNumber;

    @SerializedName("NameAR")
    public String nameAr;

    @SerializedName("NameEn")
    public String    nameEn;

    /**
     * The JSON key is spelled "BithOfDate", which is what the server receives regardless of the
     * field name.
     */
    @SerializedName("BithOfDate")
    public String birthOfDate;

    @SerializedName("Email")
    public String email;

    @SerializedName("NationalNumber")
    public String nationalNumber;


    /**
     * The setters are independent of each other, so the order in which create calls them has no
     * effect on the result.
     */
    public static IdentityRequest create(String passportNumber, String nameAr, String nameEn, String birthOfDate, String email, String nationalNumber)
    {
        IdentityRequest request = new IdentityRequest();
        request.setPassportNumber(passportNumber);
        request.setBirthOfDate(birthOfDate);
        request.setNameAr(nameAr);
        request.setNameEn(nameEn);
        request.setEmail(email);
        request.setNationalNumber(nationalNumber);

        return request;
    }

    public void setPassportNumber(String passportNumber) {
        this.passportNumber = passportNumber;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setBirthOfDate(String birthOfDate) {
        this.birthOfDate = birthOfDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNationalNumber(String nationalNumber) {
        this.nationalNumber = nationalNumber;
    }
}
