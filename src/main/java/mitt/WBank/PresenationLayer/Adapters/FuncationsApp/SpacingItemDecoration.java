/*
 * Adds the same spacing, in pixels, to all four sides of every item in a RecyclerView.
 * Neighbouring items therefore get both offsets between them: a spacing of 8 leaves a 16-pixel
 * gap.
 */
package mitt.WBank.PresenationLayer.Adapters.FuncationsApp;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // set overwrites whatever the super call put in outRect.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
