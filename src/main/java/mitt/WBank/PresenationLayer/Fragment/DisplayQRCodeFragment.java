/*
 * Displays an amount together with a QR code built from an OtpRequest. The constructor that takes
 * data stores the request and the amount text in the fragment arguments. onCreateView reads them
 * back from there, so the same path also works after the host recreates the fragment with the
 * empty constructor. The view shows the amount and renders the QR image. It also takes the host
 * activity as an AccountActionListener, which the close button reports to.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import mitt.WBank.ApplicationLayer.model.OtpRequest;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.AccountActionListener;
import mitt.WBank.R;

public class DisplayQRCodeFragment extends BaseFragment {

    private OtpRequest qrData;
    private String value;
    private Activity activity;
    private AccountActionListener callback;
    @BindView(R.id.value)
    TextView mValueTextView;
    @BindView(R.id.QRCode)
    ImageView mQRCodeImageView;

    public DisplayQRCodeFragment() {
        // Used when the host recreates the fragment; its data come back from the arguments.
    }

    public DisplayQRCodeFragment(OtpRequest qrData, String value, Activity activity) {
        this.qrData = qrData;
        this.value = value;
        this.activity = activity;
        Bundle arguments = new Bundle();
        arguments.putSerializable("qrData", qrData);
        arguments.putString("value", value);
        setArguments(arguments);
    }

    private void updateValueText() {
        // A zero is added when the text ends with a dot, so "12." is shown as "12.0". The value
        // must not be empty, or charAt(-1) throws.
        mValueTextView.setText(value.charAt(value.length() - 1) == '.' ? value + 0 : value);
        showQrCode(qrData);
    }

    private void showQrCode(OtpRequest qrData) {
        // Example payload: otp "123", value 50 and user id "u1" give { otp: "123", amount: 50, id:
        // "u1"}. The otp and id are quoted; the amount is not.
        String barcodeInput = "{" +
                " otp: " + String.format("\"%s\"", qrData.getOtp()) + "," +
                " amount: " + qrData.getValue() + "," +
                " id: " + String.format("\"%s\"", qrData.getUserId()) + "}";

        MultiFormatWriter multipartFormatWriter = new MultiFormatWriter();
        try {
            // Encodes into a 200 by 200 matrix, which also sets the size of the bitmap.
            BitMatrix bitMatrix = multipartFormatWriter.encode(barcodeInput, BarcodeFormat.QR_CODE, 200, 200);
            BarcodeEncoder barcodeQR = new BarcodeEncoder();
            Bitmap bitmapQR = barcodeQR.createBitmap(bitMatrix);
            mQRCodeImageView.setImageBitmap(bitmapQR);
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_display_qrcode, container, false);
        super.bindViews(root);
        qrData = (OtpRequest) getArguments().getSerializable("qrData");
        value = getArguments().getString("value");
        activity = getActivity();
        updateValueText();
        // Throws ClassCastException if the host activity does not implement AccountActionListener.
        callback = (AccountActionListener) activity;
        return root;
    }

    @OnClick
    public void onCloseClick() {
        // Passes the displayed amount text to the host's showError. callback is set in
        // onCreateView, before the view can be clicked.
        callback.showError(value);
    }
}
