// Stand-in for the unserved library com.github.armcha:SpaceNavigationView: what the bar reports
// when its centre button or one of its items is tapped.
package com.luseen.spacenavigation;

public interface SpaceOnClickListener {

    void onCentreButtonClick();

    /** An item other than the selected one was tapped; it is now selected. */
    void onItemClick(int itemIndex, String itemName);

    /** The selected item was tapped again. */
    void onItemReselected(int itemIndex, String itemName);
}
