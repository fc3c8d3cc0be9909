/*
 * Listener for QR applicant lookups that adds delivery of an OtpRequest result.
 */
package mitt.WBank.ApplicationLayer.request.qr;

import mitt.WBank.ApplicationLayer.model.OtpRequest;
import mitt.WBank.ApplicationLayer.pin2.PinListener;

public interface QrApplicantsListener extends PinListener {
    void onResult(OtpRequest request);
}
