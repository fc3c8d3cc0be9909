/*
 * Works as a load-more trigger: when the view for the adapter's final position attaches and
 * callback.isValid() is false, it calls validate(). Detach events are ignored.
 */
package mitt.WBank.PresenationLayer.decoration;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import mitt.WBank.PresenationLayer.callbacks.ValidationListener;

public class LoadMoreOnAttachListener implements RecyclerView.OnChildAttachStateChangeListener {

    private ValidationListener callback;
    private RecyclerView recyclerView;

    public LoadMoreOnAttachListener(RecyclerView recyclerView, ValidationListener callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
    }


    @Override
    public void onChildViewAttachedToWindow(View view) {
        try {
            RecyclerView.Adapter recyclerViewAdapter = recyclerView.getAdapter();
            // The position comes from the layout manager. A null adapter or layout manager throws
            // here, and the catch below only prints it.
            int itemPosition = recyclerView.getLayoutManager().getPosition(view);
            // Notifies the callback when the last item of the adapter gets attached
            if (!callback.isValid() && itemPosition == recyclerViewAdapter.getItemCount() - 1)
                callback.validate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {

    }
}
