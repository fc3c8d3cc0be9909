/*
 * Attaches the title text, main image and card of an ItemsOfTypeAccountAdapter.CustomViewHolder
 * row and detaches them again. ButterKnife.bind, called in the holder's constructor, reaches this
 * class by name. The constructor looks up each id in the row view, checks its type and assigns it
 * directly to the holder's field, failing with the quoted field name if the view is absent or of
 * another type. unbind clears those fields and throws if called twice.
 */
package mitt.WBank.PresenationLayer.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class ItemsOfTypeAccountAdapter$CustomViewHolder_ViewBinding implements Unbinder {
    private ItemsOfTypeAccountAdapter.CustomViewHolder target;

    public ItemsOfTypeAccountAdapter$CustomViewHolder_ViewBinding(ItemsOfTypeAccountAdapter.CustomViewHolder target, View source) {
        this.target = target;

        target.mtitleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mtitleTextView'", TextView.class);
        target.mMainImageImageView = Utils.findRequiredViewAsType(source, R.id.main_Image, "field 'mMainImageImageView'", ImageView.class);
        target.mCardView = Utils.findRequiredViewAsType(source, R.id.card_View, "field 'mCardView'", CardView.class);
    }

    @Override
    public void unbind() {
        ItemsOfTypeAccountAdapter.CustomViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mtitleTextView = null;
        target.mMainImageImageView = null;
        target.mCardView = null;
    }
}
