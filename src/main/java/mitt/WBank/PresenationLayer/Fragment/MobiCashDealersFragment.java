/*
 * Shows a map above a bottom sheet that holds a spinner of branch names and a list of the chosen
 * branch's places. onCreateView binds views, starts async map loading, sets up the sheet and list,
 * loads branches and fills the spinner. Choosing an entry installs a BranchesAdapter with this
 * fragment as its TableCallback, whose setSize drops a marker and moves the camera to a place.
 * sheetState and the arrow icon change on chooseCity taps and in the sheet's state callback, and
 * the lifecycle overrides forward to the map view.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.tiper.MaterialSpinner;

import java.util.ArrayList;

import mitt.WBank.ApplicationLayer.model.Branch2;
import mitt.WBank.ApplicationLayer.model.BranchDataSource;
import mitt.WBank.ApplicationLayer.model.Place;
import mitt.WBank.PresenationLayer.Adapters.BranchesAdapter;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.TableCallback;
import mitt.WBank.R;

public class MobiCashDealersFragment extends BaseFragment implements TableCallback {

    public static MobiCashDealersFragment newInstance() {
        return new MobiCashDealersFragment();
    }


    /**
     * Holds SHEET_STATE_EXPANDED or SHEET_STATE_COLLAPSED; it starts at 0, which equals
     * SHEET_STATE_EXPANDED, so the first chooseCity tap takes the opening branch.
     */
    private int sheetState;
    private static final int SHEET_STATE_EXPANDED = 0;
    private static final int SHEET_STATE_COLLAPSED = 1;


    @BindView(R.id.branchsRecyclerView)
    RecyclerView mBranchsRecyclerView;
    @BindView(R.id.img_up_down)
    ImageView mUpAndDownImageView;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.bottom_sheet)
    View mBottomSheet;
    @BindView(R.id.dealers_spinner)
    MaterialSpinner mDealersSpinnerMaterialSpinner;


    /**
     * Assigned in onCreateView; spinner entry n maps to branches entry n - 1 because cityNames
     * starts with a prompt.
     */
    ArrayList<Branch2> branches;
    ArrayList<String> cityNames;

    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Stays null until the style finishes loading, and setSize uses that null to detect a map that
     * is not ready.
     */
    MapboxMap mapboxMap;

    int bottomSheetPeekHeight;

    private void loadMapStyle(@NonNull MapboxMap map) {
        // The style loads asynchronously and the map is stored only when it completes, so setSize
        // never adds markers before a style exists.
        map.setStyle("mapbox://styles/mapbox/streets-v11", style -> onStyleLoaded(map, style));
    }

    private void onStyleLoaded(MapboxMap map, @NonNull Style style) {
        mapboxMap = map;
    }

    // Touches on the list are never consumed here.
    private static boolean onBranchListTouch(View v, MotionEvent event) {
        // Returning false lets the RecyclerView still run its own touch handling, so scrolling
        // keeps working.
        return false;
    }

    /**
     * Needs branches loaded and cityNames created first; with three branches the list ends with
     * four entries, the prompt plus one name each.
     */
    private void loadCityNames() {
        cityNames.add("اختار المدينة");
        for (int i = 0; i < branches.size(); i++) {
            cityNames.add(branches.get(i).getName());
        }
    }

    private void setupMapView() {
        mapView.getMapAsync(this::loadMapStyle);
    }

    private void setupBottomSheet() {
        //First create a bottomSheetBehavior and assign your bottomSheet:
        bottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);

        // The peek height is kept in a field so the callback, setSize and chooseCity can reapply
        // it whenever the sheet is collapsed.
        bottomSheetPeekHeight = getResources().getDimensionPixelSize(R.dimen.activity_vertical_map);
        bottomSheetBehavior.setPeekHeight(bottomSheetPeekHeight);

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // 4 is the collapsed state
                if (newState == 4) {
                    // On collapse the peek height is reapplied, the up icon is shown and
                    // sheetState is set to expanded, so the next chooseCity tap opens the sheet.
                    bottomSheetBehavior.setPeekHeight(bottomSheetPeekHeight);
                    expandSheet();
                } else {
                    // Every other state, including dragging and settling, shows the down icon and
                    // marks the sheet collapsed, so a tap from there sets the collapsed state.
                    collapseSheet();
                }
            }
        });
    }

    private void setupBranchList() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBranchsRecyclerView.setLayoutManager(layoutManager);
        mBranchsRecyclerView.scheduleLayoutAnimation();
        mBranchsRecyclerView.setOnTouchListener((v, event) ->
                onBranchListTouch(v, event)
        );
    }

    private void collapseSheet() {
        sheetState = SHEET_STATE_COLLAPSED;
        mUpAndDownImageView.setImageResource(R.drawable.ic_down);
    }

    private void expandSheet() {
        mUpAndDownImageView.setImageResource(R.drawable.ic_up);
        sheetState = SHEET_STATE_EXPANDED;
    }

    // The lifecycle overrides below forward each step to the map view.
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapView.onDestroy();
    }

    private void setupDealersSpinner() {
        cityNames = new ArrayList<>();
        loadCityNames();
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, cityNames);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mDealersSpinnerMaterialSpinner.setAdapter(spinnerArrayAdapter);
        mDealersSpinnerMaterialSpinner.setSelection(0);
        mDealersSpinnerMaterialSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(MaterialSpinner parent) {

            }

            @Override
            public void onItemSelected(MaterialSpinner parent, View view, int position, long id) {
                // Entry 0 is the prompt, so branch indices are shifted by one.
                if (position == 0) {
                    // Choosing the prompt clears the place list.
                    mBranchsRecyclerView.setAdapter(null);
                } else {
                    // The adapter gets the selected branch's place count and its index without the
                    // prompt offset; for spinner position 2 that is branches entry 1.
                    BranchesAdapter branchesAdapter = new BranchesAdapter(R.drawable.ic_maker_bank, branches.get(position - 1).getPlaces().size(), position - 1, MobiCashDealersFragment.this);
                    mBranchsRecyclerView.setAdapter(branchesAdapter);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mobi_cash_dealers, container, false);
        bindViews(view);

        setupMapView();
        setupBottomSheet();
        setupBranchList();
        // Branches must load before setupDealersSpinner, which reads them to build the city names.
        branches = BranchDataSource.loadBranches();
        mapView.onCreate(savedInstanceState);
        setupDealersSpinner();

        return view;
    }


    @Override
    public void setSize(int position, int index) {
        expandSheet();
        bottomSheetBehavior.setPeekHeight(bottomSheetPeekHeight);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // A null map means the style has not loaded, so a toast with the no_internet string is
        // shown instead of a marker.
        if (mapboxMap != null) {
            mapboxMap.clear();
            mapboxMap.addMarker(new MarkerOptions()
                    .position(new LatLng(((Place) branches.get(position).getPlaces().get(index)).getLatitude(), ((Place) branches.get(position).getPlaces().get(index)).getLongitude()))
                    .title(((Place) branches.get(position).getPlaces().get(index)).getName()));

            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(new LatLng(((Place) branches.get(position).getPlaces().get(index)).getLatitude(), ((Place) branches.get(position).getPlaces().get(index)).getLongitude()))
                    .zoom(17)
                    .bearing(180)
                    .tilt(30)
                    .build();

            // The camera moves to the place over 7000 ms, at zoom 17, with a bearing of 180
            // degrees and a tilt of 30 degrees.
            mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition), 7000);
        } else {
            Toast.makeText(getActivity(), getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public String getLabel(int position, int index) {
        // Uses the same branch and place indices as setSize and returns the place's name.
        return ((Place) branches.get(position).getPlaces().get(index)).getName();
    }

    @OnClick(R.id.choose_city)
    public void chooseCity(View view) {
        // When sheetState says expanded it opens the sheet and switches to the down icon;
        // otherwise it collapses to the peek height and shows the up icon.
        if (sheetState == SHEET_STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            collapseSheet();
        } else {
            bottomSheetBehavior.setPeekHeight(bottomSheetPeekHeight);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            expandSheet();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }
}
