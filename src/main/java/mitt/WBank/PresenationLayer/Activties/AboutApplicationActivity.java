/*
 * Static about screen: it inflates the about layout, plays a slide transition from the right, sets
 * up the titled toolbar and marks the about item as the pending navigation menu entry.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.os.Bundle;

import mitt.WBank.PresenationLayer.base.NavigationBaseActivity;
import mitt.WBank.R;

public class AboutApplicationActivity extends NavigationBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_app);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        super.setupToolbar(R.string.title_about_activity, true, false, false);
        super.setPendingMenuId(R.id.abuot_app);
    }

}
