// Stand-in for the unserved library com.github.armcha:SpaceNavigationView: a bottom bar of icon
// items with a centre button between the two halves. Tapping an item selects it; tapping the centre
// button selects it too when it is selectable. The centre button shows a plain placeholder disc in
// the theme's primary colour; entries that are not selected are faded.
package com.luseen.spacenavigation;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SpaceNavigationView extends LinearLayout {

    /** Selection index of the centre button; items use 0..n-1. */
    private static final int CENTRE = -1;

    private final List<SpaceItem> items = new ArrayList<>();
    private final List<View> itemViews = new ArrayList<>();
    private final ImageView centreButton;
    private SpaceOnClickListener spaceOnClickListener;
    private boolean centreButtonSelectable;
    private int selectedIndex = CENTRE;

    public SpaceNavigationView(Context context) {
        super(context);
        centreButton = new ImageView(context);
        init();
    }

    public SpaceNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centreButton = new ImageView(context);
        init();
    }

    public SpaceNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        centreButton = new ImageView(context);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        TypedValue primary = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true);
        GradientDrawable disc = new GradientDrawable();
        disc.setShape(GradientDrawable.OVAL);
        disc.setColor(primary.data);
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        disc.setSize(size, size);
        centreButton.setImageDrawable(disc);
        centreButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        centreButton.setOnClickListener(v -> onCentreClicked());
        rebuild();
    }

    /**
     * Starts the bar afresh, before the items are added. The bar keeps nothing in the saved state,
     * so there is nothing in savedInstanceState to restore.
     */
    public void initWithSaveInstanceState(Bundle savedInstanceState) {
        // The bundle is ignored in this stub, unlike SpaceNavigationView, whose
        // initWithSaveInstanceState restores what its onSaveInstanceState stored, such as the
        // selected item.
        items.clear();
        selectedIndex = CENTRE;
        rebuild();
    }

    public void addSpaceItem(SpaceItem item) {
        items.add(item);
        rebuild();
    }

    public void setCentreButtonSelectable(boolean selectable) {
        this.centreButtonSelectable = selectable;
    }

    /** Marks the centre button as the selected entry, without telling the listener. */
    public void setCentreButtonSelected() {
        select(CENTRE);
    }

    public void setSpaceOnClickListener(SpaceOnClickListener listener) {
        this.spaceOnClickListener = listener;
    }

    private void rebuild() {
        removeAllViews();
        itemViews.clear();
        int half = (items.size() + 1) / 2;
        for (int i = 0; i < items.size(); i++) {
            if (i == half) {
                addView(centreButton, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            View view = createItemView(items.get(i));
            final int index = i;
            view.setOnClickListener(v -> onItemClicked(index));
            itemViews.add(view);
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (centreButton.getParent() == null) {
            addView(centreButton, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        select(selectedIndex < items.size() ? selectedIndex : CENTRE);
    }

    private View createItemView(SpaceItem item) {
        LinearLayout view = new LinearLayout(getContext());
        view.setOrientation(VERTICAL);
        view.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(item.getItemIcon());
        view.addView(icon);
        if (item.getItemName() != null && !item.getItemName().isEmpty()) {
            TextView title = new TextView(getContext());
            title.setText(item.getItemName());
            view.addView(title);
        }
        return view;
    }

    private void onItemClicked(int index) {
        SpaceItem item = items.get(index);
        if (index == selectedIndex) {
            if (spaceOnClickListener != null) {
                spaceOnClickListener.onItemReselected(index, item.getItemName());
            }
            return;
        }
        select(index);
        if (spaceOnClickListener != null) {
            spaceOnClickListener.onItemClick(index, item.getItemName());
        }
    }

    private void onCentreClicked() {
        if (centreButtonSelectable) {
            select(CENTRE);
        }
        if (spaceOnClickListener != null) {
            spaceOnClickListener.onCentreButtonClick();
        }
    }

    private void select(int index) {
        selectedIndex = index;
        for (int i = 0; i < itemViews.size(); i++) {
            itemViews.get(i).setSelected(i == index);
            itemViews.get(i).setAlpha(i == index ? 1f : 0.4f);
        }
        centreButton.setSelected(index == CENTRE);
        centreButton.setAlpha(index == CENTRE ? 1f : 0.4f);
    }
}
