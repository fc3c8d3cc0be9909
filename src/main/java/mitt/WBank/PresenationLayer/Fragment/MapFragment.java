/*
 * Builds a two-tab screen whose tabs swap a child fragment into fragment_container. onCreateView
 * inflates and binds the layout, then setupTabs adds both tabs and shows the branches fragment. It
 * then sets the font on the tab labels and registers a selection listener that replaces the child.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.R;

public class MapFragment extends BaseFragment {


    @BindView(R.id.tab_layout_maps)
    TabLayout mTabLayoutMaps;


    public static MapFragment newInstance() {
        return new MapFragment();
    }

    public boolean isShowing() {
        return isVisible();
    }



    /**
     * Walks the tab strip (the tab layout's first child) and each tab's children, setting the
     * asset font on every TextView; tabs added after this call keep the default font.
     */
    private void applyTabFont(){
        ViewGroup vg = (ViewGroup) mTabLayoutMaps.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/artfont.otf"));
                }
            }
        }
    }

    /**
     * Replaces the current child in fragment_container; commit schedules the change rather than
     * running it at once.
     */
    private void showFragment(@NonNull Fragment fragment) {

        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();

    }

    private void setupTabs() {
        mTabLayoutMaps.addTab(mTabLayoutMaps.newTab().setText("الفروع"));
        mTabLayoutMaps.addTab(mTabLayoutMaps.newTab().setText("الصراف الالي"));

        // The first added tab is selected before the listener below exists, so the initial child
        // must be shown here.
        showFragment(BranchesFragment.newInstance());
        applyTabFont();

        // Tab 0 shows the branches, tab 1 the ATMs.
        mTabLayoutMaps.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection builds a fresh fragment, so switching tabs discards the previous
                // child and its state; reselecting a tab does nothing.
                if (tab.getPosition() == 0) {
                    showFragment(BranchesFragment.newInstance());
                } else if (tab.getPosition() == 1) {
                    showFragment(ATMFragment.newInstance());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        bindViews(view);

        // Must follow bindViews, since setupTabs uses the bound tab layout.
        setupTabs();

        return view;
    }
}
