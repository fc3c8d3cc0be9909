/*
 * Butter Knife style view binder for AccountActivity: the constructor looks up four views in the
 * given root and stores them in the activity's fields, and unbind clears them again. The activity
 * reads these fields in onCreate, so binding must happen before they are used.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import mitt.WBank.R;

public class AccountActivity_ViewBinding implements Unbinder {
    private AccountActivity target;

    public AccountActivity_ViewBinding(AccountActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from source or the view is not of the
        // given class; the string names the field in that error.
        target.mcollapsingToolbarLayout =
                Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'mcollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mImageBackgroundImageView = Utils.findRequiredViewAsType(source, R.id.image_background, "field 'mImageBackgroundImageView'",
                ImageView.class);
        target.mTitleToolbarTextView = Utils.findRequiredViewAsType(source, R.id.title_toolbar_textView, "field 'mTitleToolbarTextView'",
                TextView.class);
    }

    @Override
    public void unbind() {
        AccountActivity target = this.target;
        // A second unbind call throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mcollapsingToolbarLayout = null;
        target.mAppBarLayout = null;
        target.mImageBackgroundImageView = null;
        target.mTitleToolbarTextView = null;


    }
}
