/*
 * Assigns a TextViewViewHolder's titleTextView from the row view by id and clears it on unbind.
 * findRequiredViewAsType throws if the layout has no view with that id.
 */
package mitt.WBank.PresenationLayer.Adapters.profileAdapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mitt.WBank.R;

public class TextViewViewHolder_ViewBinding
implements Unbinder {
    private TextViewViewHolder target;

    public TextViewViewHolder_ViewBinding(TextViewViewHolder textViewViewHolder, View view) {
        this.target = textViewViewHolder;
        textViewViewHolder.titleTextView = Utils.findRequiredViewAsType(view, R.id.title_textview, "field 'titleTextView'", TextView.class);
    }

    /**
     * The target is set to null here, so a second unbind call throws IllegalStateException instead
     * of clearing the holder again.
     */
    public void unbind() {
        TextViewViewHolder textViewViewHolder = this.target;
        if (textViewViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        textViewViewHolder.titleTextView = null;
    }
}
