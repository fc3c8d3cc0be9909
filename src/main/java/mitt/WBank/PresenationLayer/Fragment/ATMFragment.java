/*
 * Shows the bank's ATMs on a Mapbox map, with a bottom sheet that lists them by city. onCreateView
 * binds the views and sets up the map, bottom sheet and list. It then copies the regions from
 * BranchData, replaces the second region with a locally built group of three ATMs, and fills the
 * city spinner from that list. Picking a city gives the RecyclerView a BranchesAdapter for that
 * group, which calls back through TableCallback: getLabel supplies names, and setSize drops a
 * marker and moves the camera to the chosen ATM. The fragment forwards its lifecycle calls to the
 * MapView.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.tiper.MaterialSpinner;

import java.util.ArrayList;

import mitt.WBank.ApplicationLayer.model.Branch;
import mitt.WBank.ApplicationLayer.model.BranchData;
import mitt.WBank.ApplicationLayer.model.BranchGroup;
import mitt.WBank.PresenationLayer.Adapters.BranchesAdapter;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.TableCallback;
import mitt.WBank.R;

public class ATMFragment extends BaseFragment implements TableCallback {

    /**
     * Pixel height the bottom sheet is reset to whenever it collapses; it is read from a dimension
     * resource in setupBottomSheet.
     */
    int bottomSheetPeekHeight;

    @BindView(R.id.atmRecyclerView)
    RecyclerView mATMRecyclerView;

    @BindView(R.id.img_up_down)
    ImageView mUpAndDownImageView;

    @BindView(R.id.mapView)
    MapView mapView;

    @BindView(R.id.bottom_sheet)
    View mBottomSheet;

    @BindView(R.id.city_atm_spinner)
    MaterialSpinner mCityATMSpinner;

    /**
     * Set to 0 by markSheetExpanded and to 1 by markSheetCollapsed; chooseCity expands the sheet
     * when it is 0 and collapses it otherwise.
     */
    private int sheetState;

    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Stays null until the map style has loaded in onStyleLoaded, so map calls made before then
     * throw, and setSize's catch handles them.
     */
    com.mapbox.mapboxsdk.maps.MapboxMap mapboxMap;

    ArrayList<String> cityNames;

    ArrayList<BranchGroup> bankBranches;


    public static ATMFragment newInstance() {
        return new ATMFragment();
    }

    private void setupMapStyle(com.mapbox.mapboxsdk.maps.MapboxMap mapboxMap) {
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11", style -> onStyleLoaded(mapboxMap, style));
    }

    private void onStyleLoaded(com.mapbox.mapboxsdk.maps.MapboxMap mapboxMap, com.mapbox.mapboxsdk.maps.Style style) {
        this.mapboxMap = mapboxMap;
    }

    /**
     * Returning false leaves every touch unconsumed, so the RecyclerView still scrolls and its
     * items still receive touches.
     */
    private static boolean onRecyclerTouch(View view, MotionEvent e) {
        return false;
    }

    private void populateCities() {
        // Index 0 of cityNames is a placeholder prompt, so spinner position p maps to bankBranches
        // index p - 1.
        cityNames.add("اختار المدينة");
        for (int i = 0; i < bankBranches.size(); i++) {
            cityNames.add(bankBranches.get(i).getName());
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mATMRecyclerView.setLayoutManager(layoutManager);
        mATMRecyclerView.scheduleLayoutAnimation();
        mATMRecyclerView.setOnTouchListener((view, e) -> onRecyclerTouch(view, e));
    }

    private void setupMapView() {
        mapView.getMapAsync((com.mapbox.mapboxsdk.maps.OnMapReadyCallback) mapboxMap -> setupMapStyle(mapboxMap));
    }

    private void setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);
        bottomSheetPeekHeight = getResources().getDimensionPixelSize(R.dimen.activity_vertical_map);
        bottomSheetBehavior.setPeekHeight(bottomSheetPeekHeight);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Reaching STATE_COLLAPSED resets the peek height and calls markSheetExpanded,
                // which sets sheetState to 0. Every other state, including dragging and settling,
                // calls markSheetCollapsed, which sets it to 1. The next chooseCity tap therefore
                // does the opposite of the sheet's current state.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.setPeekHeight(bottomSheetPeekHeight);
                    markSheetExpanded();
                } else
                    markSheetCollapsed();
            }
        });
    }

    private void markSheetCollapsed() {
        sheetState = 1;
        mUpAndDownImageView.setImageResource(R.drawable.ic_down);
    }

    private void markSheetExpanded() {
        mUpAndDownImageView.setImageResource(R.drawable.ic_up);
        sheetState = 0;
    }

    private void setupSpinner() {
        cityNames = new ArrayList<>();
        populateCities();
        // The adapter reads from cityNames, so populateCities must fill it first, and that needs
        // bankBranches to be built already; onCreateView calls this method after building it.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, cityNames);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mCityATMSpinner.setAdapter(dataAdapter);
        mCityATMSpinner.setSelection(0);
        mCityATMSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(MaterialSpinner spinner) {

            }

            @Override
            public void onItemSelected(MaterialSpinner spinner, View view, int position, long id) {
                if (position != 0) {
                    // Example: with the placeholder at 0, choosing position 2 gives index 1, the
                    // locally built group, so the adapter receives a count of 3 and region index
                    // 1.
                    int adapterPosition = position - 1;
                    BranchesAdapter branchesAdapter = new BranchesAdapter(R.drawable.ic_atm, bankBranches.get(adapterPosition).getBranches().size(),
                            adapterPosition, ATMFragment.this);
                    mATMRecyclerView.setAdapter(branchesAdapter);
                } else {
                    // Selecting the placeholder again empties the list by removing the adapter.
                    mATMRecyclerView.setAdapter(null);
                }
            }
        });
    }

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_atm, container, false);
        super.bindViews(v);
        setupMapView();
        setupBottomSheet();
        setupRecyclerView();
        // The regions are copied into a new list, so the set call below changes only this
        // fragment's list. The list must hold at least two regions, or set(1, ...) throws
        // IndexOutOfBoundsException.
        bankBranches = new ArrayList<>(BranchData.getRegions());
        BranchGroup bg = new BranchGroup();
        bg.setName("بنغازي");
        Branch branch1 = new Branch();
        branch1.setName("صراف مبني الادارة العامة البركة");
        branch1.setLatitude(32.0985535);
        branch1.setLongitude(20.0801037);

        Branch branch2 = new Branch();
        branch2.setName("صراف فرع المنارة");
        branch2.setLatitude(32.1068764);
        branch2.setLongitude(20.1266634);

        Branch branch3 = new Branch();
        branch3.setName("صراف فرع النهر");
        branch3.setLatitude(32.0530099);
        branch3.setLongitude(20.1192736);

        ArrayList<Branch> branches = new ArrayList<>();
        branches.add(branch1);
        branches.add(branch2);
        branches.add(branch3);

        bg.setBranches(branches);

        bankBranches.set(1, bg);

        // The MapView receives onCreate here with the fragment's saved state. The later onStart,
        // onResume, onPause, onStop, onDestroyView and onLowMemory overrides forward the matching
        // calls to it.
        mapView.onCreate(savedInstanceState);

        setupSpinner();
        return v;
    }

    @Override
    public void setSize(int regionPosition, int branchPosition) {
        try {
            // Collapses the sheet to its peek height and clears all earlier markers, so only the
            // chosen ATM stays marked.
            markSheetExpanded();
            bottomSheetBehavior.setPeekHeight(bottomSheetPeekHeight);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            mapboxMap.clear();
            com.mapbox.mapboxsdk.annotations.MarkerOptions markerOptions = new com.mapbox.mapboxsdk.annotations.MarkerOptions()
                    .position(new LatLng(bankBranches.get(regionPosition).getBranches().get(branchPosition).getLatitude(),
                            bankBranches.get(regionPosition).getBranches().get(branchPosition).getLongitude()))
                    .title(bankBranches.get(regionPosition).getBranches().get(branchPosition).getName());
            mapboxMap.addMarker(markerOptions);
            CameraPosition position = new CameraPosition.Builder()
                    .target(new LatLng(bankBranches.get(regionPosition).getBranches().get(branchPosition).getLatitude(),
                            bankBranches.get(regionPosition).getBranches().get(branchPosition).getLongitude())) // Sets the new camera position
                    .zoom(17) // Sets the zoom
                    .bearing(180) // Rotate the camera
                    .tilt(30) // Set the tilt
                    .build(); // Builds the CameraPosition object from the builder
            mapboxMap.animateCamera(com.mapbox.mapboxsdk.camera.CameraUpdateFactory.newCameraPosition(position), 7000);
        } catch (Exception e) {
            // Any exception lands here and is logged, then shown to the user as the no-internet
            // message. This includes the NullPointerException thrown while mapboxMap is still
            // null, and an index out of range.
            e.printStackTrace();
            Toast.makeText(getActivity(), getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public String getLabel(int region, int branch) {
        // Uses the same indexes as setSize: region selects from bankBranches, and branch selects
        // from that region's branch list.
        return bankBranches.get(region).getBranches().get(branch).getName();
    }

    @OnClick(R.id.choose_city)
    public void chooseCity(View v) {
        // Tapping the city header toggles the sheet. From sheetState 0 it expands the sheet and
        // sets 1; otherwise it collapses the sheet to the peek height and sets 0.
        if (sheetState == 0) {
            bottomSheetBehavior.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
            markSheetCollapsed();
        } else {
            bottomSheetBehavior.setPeekHeight(bottomSheetPeekHeight);
            bottomSheetBehavior.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED);
            markSheetExpanded();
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
