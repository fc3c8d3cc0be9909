/*
 * Shows bank branches on a map, with a bottom sheet that holds a city spinner and a branch list.
 * onCreateView binds views, requests the map, sets up the sheet and list, loads regions from
 * BranchData and fills the spinner. Picking a city builds a BranchesAdapter that receives this
 * fragment as its TableCallback. Through it, getLabel gives a branch name and setSize collapses
 * the sheet, drops a marker and animates the camera to that branch. sheetExpanded tracks the sheet
 * for the chooseCity toggle, and the lifecycle methods forward to the MapView.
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
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.Style;
import com.tiper.MaterialSpinner;

import java.util.ArrayList;

import mitt.WBank.ApplicationLayer.model.Branch;
import mitt.WBank.ApplicationLayer.model.BranchData;
import mitt.WBank.ApplicationLayer.model.BranchGroup;
import mitt.WBank.PresenationLayer.Adapters.BranchesAdapter;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.TableCallback;
import mitt.WBank.R;

public class BranchesFragment extends BaseFragment implements TableCallback {

    @BindView(R.id.branchsRecyclerView)
    RecyclerView mBranchsRecyclerView;
    @BindView(R.id.img_up_down)
    ImageView mUpAndDownImageView;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.bottom_sheet)
    View mBottomSheet;
    @BindView(R.id.city_branchs_spinner)
    MaterialSpinner mCityBranchsSpinner;
    /**
     * Holds 1 while the sheet is in any state other than collapsed, and 0 when collapsed. It is
     * set only by showDownArrow and showUpArrow.
     */
    private int sheetExpanded;
    private BottomSheetBehavior bottomSheetBehavior;
    ArrayList<BranchGroup> cityBranches;
    ArrayList<String> cityNames;
    int peekHeight;
    /**
     * Null until the map style has loaded. setSize checks it and shows a toast while it is still
     * null.
     */
    MapboxMap mapboxMap;

    public static BranchesFragment newInstance(){
        return new BranchesFragment();
    }

    private void setupMap(MapboxMap mapboxMap){
        // The map is stored only after its style finishes loading, so setSize adds markers only to
        // a styled map.
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11", style -> onStyleLoaded(mapboxMap,style));
    }

    private void onStyleLoaded(MapboxMap mapboxMap,Style style){
        this.mapboxMap = mapboxMap;
    }

    private void loadCityNames(){
        // A prompt entry takes index 0, which shifts each city name up by one spinner position.
        cityNames.add("اختار المدينة");
        for (int i = 0; i<cityBranches.size();i++){
            cityNames.add(cityBranches.get(i).getName());
        }
    }

    private void setupMapView(){
        mapView.getMapAsync((OnMapReadyCallback) this::setupMap);
    }

    private void setupBottomSheet(){
        bottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);
        // This peek height is reapplied whenever the sheet collapses, whether by dragging or from
        // code.
        peekHeight = getResources().getDimensionPixelSize(R.dimen.activity_vertical_map);
        bottomSheetBehavior.setPeekHeight(peekHeight);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any state other than collapsed, including dragging and settling, shows the down
                // arrow and marks the sheet as expanded.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.setPeekHeight(peekHeight);
                    showUpArrow();
                } else {
                    showDownArrow();
                }
            }
        });
    }

    private void setupRecyclerView(){
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mBranchsRecyclerView.setLayoutManager(mLayoutManager);
        mBranchsRecyclerView.scheduleLayoutAnimation();
        // Returning false leaves every touch to the list's normal handling.
        mBranchsRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    private void showDownArrow(){
        sheetExpanded = 1;
        mUpAndDownImageView.setImageResource(R.drawable.ic_down);
    }

    private void showUpArrow(){
        mUpAndDownImageView.setImageResource(R.drawable.ic_up);
        sheetExpanded = 0;
    }

    private void setupSpinner(){
        // A new list is built on each onCreateView, so the names are not appended twice.
        cityNames = new ArrayList<>();
        loadCityNames();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, cityNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mCityBranchsSpinner.setAdapter(adapter);
        mCityBranchsSpinner.setSelection(0);
        mCityBranchsSpinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onNothingSelected(MaterialSpinner spinner) {

            }

            @Override
            public void onItemSelected(MaterialSpinner spinner, View view, int position, long id) {
                // Position 0 is the prompt and clears the list. Other positions shift down by one;
                // for example, position 1 shows the branches of cityBranches.get(0).
                if (position != 0){
                    int temp = position - 1;
                    // The adapter gets only the branch count and city index, and goes back to this
                    // fragment through TableCallback for names and selections.
                    BranchesAdapter adapter = new BranchesAdapter(R.drawable.ic_maker_bank,cityBranches.get(temp).getBranches().size(),temp,BranchesFragment.this);
                    mBranchsRecyclerView.setAdapter(adapter);
                }
                else
                    mBranchsRecyclerView.setAdapter(null);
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
        // Pairs with mapView.onCreate in onCreateView, ending the map's life together with the
        // view.
        mapView.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_branches, container, false);
        super.bindViews(contentView);
        setupMapView();
        setupBottomSheet();
        setupRecyclerView();
        // Regions must be loaded before setupSpinner, which reads them for the city names.
        cityBranches = BranchData.getRegions();
        // Starts the map lifecycle that onStart, onResume, onPause, onStop and onDestroyView
        // continue.
        mapView.onCreate(savedInstanceState);
        setupSpinner();
        return contentView;
    }

    @Override
    public void setSize(int city, int branch) {
        // Collapsing the sheet uncovers the map before the camera moves to the chosen branch.
        showUpArrow();
        bottomSheetBehavior.setPeekHeight(peekHeight);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        if (mapboxMap!= null) {
            // Clearing first removes the previous marker, so only the selected branch is marked.
            mapboxMap.clear();
            mapboxMap.addMarker((MarkerOptions) new MarkerOptions()
                    .position(new LatLng(((Branch) cityBranches.get(city).getBranches().get(branch)).getLatitude(), ((Branch) cityBranches.get(city).getBranches().get(branch)).getLongitude()))
                    .title(((Branch) cityBranches.get(city).getBranches().get(branch)).getName()));
            CameraPosition position = new CameraPosition.Builder()
                    .target(new LatLng(((Branch) cityBranches.get(city).getBranches().get(branch)).getLatitude(), ((Branch) cityBranches.get(city).getBranches().get(branch)).getLongitude()))
                    .zoom(17)
                    .bearing(180)
                    .tilt(30)
                    .build();

            // The camera animates over 7000 ms to zoom 17, bearing 180 and tilt 30, centred on the
            // branch.
            mapboxMap.animateCamera(CameraUpdateFactory.newCameraPosition(position), 7000);
        }
        else
            Toast.makeText(getActivity(), getString(R.string.no_internet),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSaveInstanceState(@Nullable Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public String getLabel(int city,int branch) {
        // city and branch index into cityBranches and that city's branch list; values out of range
        // throw.
        return ((Branch) cityBranches.get(city).getBranches().get(branch)).getName();
    }

    @OnClick
    public void chooseCity(View v){
        // The toggle is decided by sheetExpanded, not by the behavior's own state.
        if (sheetExpanded == 0) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            showDownArrow();
        } else {
            bottomSheetBehavior.setPeekHeight(peekHeight);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            showUpArrow();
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
