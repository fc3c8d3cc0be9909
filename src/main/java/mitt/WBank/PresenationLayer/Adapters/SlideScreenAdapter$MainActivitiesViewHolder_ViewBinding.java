/*
 * Attaches the icon, title and clickable container of a
 * SlideScreenAdapter.MainActivitiesViewHolder row and detaches them again. ButterKnife.bind,
 * called in the holder's constructor, finds this class by name. The constructor looks up each id
 * in the row, checks its type and writes it into the holder's field. unbind clears those fields
 * and throws if called a second time.
 */
package mitt.WBank.PresenationLayer.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class SlideScreenAdapter$MainActivitiesViewHolder_ViewBinding implements Unbinder {
    private SlideScreenAdapter.MainActivitiesViewHolder target;

    public SlideScreenAdapter$MainActivitiesViewHolder_ViewBinding(SlideScreenAdapter.MainActivitiesViewHolder target, View source) {
        this.target = target;

        target.mIconofActivity = Utils.findRequiredViewAsType(source, R.id.icon_of_activity, "field 'mIconofActivity'", ImageView.class);
        target.mTitleofActivity = Utils.findRequiredViewAsType(source, R.id.title_of_activity, "field 'mTitleofActivity'", TextView.class);
        target.mCardViewTextView = Utils.findRequiredViewAsType(source, R.id.card_View, "field 'mCardViewTextView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SlideScreenAdapter.MainActivitiesViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIconofActivity = null;
        target.mTitleofActivity = null;
        target.mCardViewTextView = null;
    }
}
