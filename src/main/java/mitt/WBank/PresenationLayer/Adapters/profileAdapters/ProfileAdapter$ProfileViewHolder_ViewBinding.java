/*
 * Connects a ProfileViewHolder's title, subtitle and icon fields to their views by resource id,
 * and clears them again on unbind. ButterKnife finds this class by name when the holder calls
 * ButterKnife.bind.
 */
package mitt.WBank.PresenationLayer.Adapters.profileAdapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class ProfileAdapter$ProfileViewHolder_ViewBinding
implements Unbinder {
    private ProfileAdapter.ProfileViewHolder target;

    public ProfileAdapter$ProfileViewHolder_ViewBinding(ProfileAdapter.ProfileViewHolder profileViewHolder, View view) {
        this.target = profileViewHolder;
        // findRequiredViewAsType throws an IllegalStateException naming the field if the id is
        // missing from the row layout. A row without any of these three views therefore fails at
        // binding time.
        profileViewHolder.titleTextView = Utils.findRequiredViewAsType(view, R.id.title, "field 'titleTextView'", TextView.class);
        profileViewHolder.subtitleTextView = Utils.findRequiredViewAsType(view, R.id.sub_title, "field 'subtitleTextView'", TextView.class);
        profileViewHolder.icon = Utils.findRequiredViewAsType(view, R.id.icon, "field 'icon'", ImageView.class);
    }

    /**
     * Unbinding works only once. It nulls target first, so a second call finds it null and throws
     * IllegalStateException.
     */
    public void unbind() {
        ProfileAdapter.ProfileViewHolder profileViewHolder = this.target;
        if (profileViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        profileViewHolder.titleTextView = null;
        profileViewHolder.subtitleTextView = null;
        profileViewHolder.icon = null;
    }
}
