/*
 * Contact screen whose handlers each open an outside app through an Intent: an email chooser, the
 * phone dialer, or a browser for the website and the two social pages. onCreate sets the layout,
 * the slide animation, the toolbar and the menu id. The click wiring to the email, phone, website,
 * facebook and linkedin views lives in ContactusActivity_ViewBinding.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import mitt.WBank.PresenationLayer.base.NavigationBaseActivity;
import mitt.WBank.R;

public class ContactusActivity extends NavigationBaseActivity {


    /**
     * startActivity throws ActivityNotFoundException when no installed app can view the URL.
     */
    private void openUrl(String URL) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(URL));
        startActivity(intent);
    }


    @OnClick
    public void callEmail(View view) {
        // SENDTO with a mailto URI limits the chooser to email apps, and the chooser title is in
        // Arabic.
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO, Uri.fromParts("mailto", "info@company.example", null));
        startActivity(Intent.createChooser(emailIntent, "ارسل بريد اكتروني"));
    }

    @OnClick
    public void callFacebook(View view) {
        openUrl("https://facebook.com/company.example/");
    }

    @OnClick

    public void callLinkedin(View view) {
        openUrl("https://www.linkedin.com/company/example-company");
    }

    @OnClick

    public void callPhone(View view) {
        // ACTION_DIAL only fills the number into the dialer; the user still places the call, so no
        // call permission is needed.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:0000000000"));
        startActivity(callIntent);


    }

    @OnClick

    public void callWebsite(View view) {
        openUrl("https://www.company.example/");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactus);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        super.setupToolbar(R.string.title_contactus_activity, true, false, false);
        super.setPendingMenuId(R.id.activity_contactus);
    }
}
