// Stand-in for the unserved library com.github.tiper:MaterialSpinner: a field that shows the chosen
// entry of an adapter, opens the adapter's drop-down list when tapped, and tells its listener the
// adapter position the user picks.
package com.tiper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListPopupWindow;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * This stub is a plain text view, while the library's spinner is built on TextInputLayout, so its
 * hint, error and outlined box have no counterpart here.
 */
public class MaterialSpinner extends AppCompatTextView {

    public interface OnItemSelectedListener {
        void onItemSelected(MaterialSpinner parent, View view, int position, long id);

        void onNothingSelected(MaterialSpinner parent);
    }

    private SpinnerAdapter adapter;
    private int selection = AdapterView.INVALID_POSITION;
    private OnItemSelectedListener onItemSelectedListener;
    private ListPopupWindow popup;

    public MaterialSpinner(Context context) {
        super(context);
        init();
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClickable(true);
        setOnClickListener(v -> showDropDown());
    }

    public void setAdapter(SpinnerAdapter adapter) {
        this.adapter = adapter;
        selection = AdapterView.INVALID_POSITION;
        setText(null);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * Shows the entry at position (INVALID_POSITION or a position outside the adapter clears it)
     * and tells the listener when the selection changes.
     */
    public void setSelection(int position) {
        if (adapter == null || position < 0 || position >= adapter.getCount()) {
            position = AdapterView.INVALID_POSITION;
        }
        if (position == selection) {
            return;
        }
        selection = position;
        if (position == AdapterView.INVALID_POSITION) {
            setText(null);
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onNothingSelected(this);
            }
        } else {
            setText(String.valueOf(adapter.getItem(position)));
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(this, this, position, adapter.getItemId(position));
            }
        }
    }

    private void showDropDown() {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        if (popup == null) {
            popup = new ListPopupWindow(getContext());
            popup.setAnchorView(this);
            popup.setModal(true);
            popup.setOnItemClickListener((parent, view, position, id) -> {
                popup.dismiss();
                setSelection(position);
            });
        }
        popup.setAdapter(new DropDownAdapter(adapter));
        popup.show();
    }

    /** Lists the adapter's drop-down views. */
    private static final class DropDownAdapter extends BaseAdapter {
        private final SpinnerAdapter adapter;

        DropDownAdapter(SpinnerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return adapter.getDropDownView(position, convertView, parent);
        }
    }
}
