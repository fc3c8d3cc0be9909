/*
 * Holds the single label view of a profile section header row. ButterKnife.bind fills
 * titleTextView from the inflated row when the holder is constructed.
 */
package mitt.WBank.PresenationLayer.Adapters.profileAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import mitt.WBank.R;

public class TextViewViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.title_textview)
    TextView titleTextView;

    public TextViewViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

}
