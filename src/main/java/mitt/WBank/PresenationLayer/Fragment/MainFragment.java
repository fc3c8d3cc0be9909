/*
 * Home screen that shows a three-column grid of options and passes a presenter's package list on
 * to the host. onCreateView casts the host to ListView2 and ScreenView, creates the shared image
 * loader, runs injection, builds the grid and attaches a view to playServicesPresenter. All of
 * this sits in one try block, so a failure is printed and the view is still returned. Grid taps
 * arrive through selectPosition; page changes through onPageChanged and each onResume feed
 * updateSlideIndex. When the presenter reports empty, a dialog offers to open the store entry for
 * Google Play services.
 */
package mitt.WBank.PresenationLayer.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.image.loader.ImageLoader;
import com.image.loader.ImageLoaderFactory;

import java.util.List;

import mitt.WBank.PresenationLayer.Activties.NewAccountActivity;
import mitt.WBank.PresenationLayer.Adapters.SlideScreenAdapter;
import mitt.WBank.PresenationLayer.base.BaseFragment;
import mitt.WBank.PresenationLayer.callbacks.ListView2;
import mitt.WBank.PresenationLayer.callbacks.OffsetListener;
import mitt.WBank.PresenationLayer.callbacks.ScreenView;
import mitt.WBank.PresenationLayer.callbacks.SelectionListener;
import mitt.WBank.ApplicationLayer.model.ServiceClassification;
import mitt.WBank.ApplicationLayer.packagelist.PackageListBinder;
import mitt.WBank.ApplicationLayer.packagelist.PackageListView;
import mitt.WBank.injection.screens.MainScreenInjector;
import mitt.WBank.R;

/**
 * SelectionListener supplies selectPosition for grid taps, and OffsetListener supplies
 * onPageChanged.
 */
public class MainFragment extends BaseFragment implements SelectionListener, OffsetListener {
	public static String TAG="MainFragment";

	private boolean isLoaded = false;
	/**
	 * Static and shared by all instances, and replaced in each onCreateView. updateSlideIndex uses
	 * it, so it must be set before onResume() or a page change.
	 */
	static ImageLoader imageLoader;

	/**
	 * Index of slide is last selected.
	 */
	public static int slideIndex;

	/**
	 * slideIndex above is static, so it outlives a fragment instance. onResume() reapplies it.
	 */
	@BindView(R.id.recyclerView)
	RecyclerView mRecyclerView;
	/**
	 * Not assigned in this class; registerEventBus runs before observeAppStatus dereferences it.
	 */
	PackageListBinder playServicesPresenter;
	/**
	 * navigationListener and loadingView are both the host activity, cast in onCreateView.
	 */
	ListView2 navigationListener;

	ScreenView loadingView;


	public MainFragment() {
		// Required empty public constructor
	}


	public static MainFragment newInstance() {
		return new MainFragment();
	}

	private void observeAppStatus() {

		playServicesPresenter.attachView(new PackageListView() {
			@Override
			public void showRetry() {
				loadingView.refresh();
				loadingView.resetView();
			}

			@Override
			public void showPackages(List<ServiceClassification> buttons) {

				loadingView.refresh();
				// The package list is passed unchanged to the host's showItems.
				navigationListener.showItems(buttons);
			}

			@Override
			public void showEmpty() {
				loadingView.refresh();
				// The dialog's confirm button calls openMarket with the dialog, and the dialog is
				// not dismissed in that handler.
				new SweetAlertDialog(getActivity(), 3)
						.setTitleText("لا يمكن تشغيل التطبيق")
						.setContentText("يبدو ان  Google Play Service لا تعمل او غير متوفرة")
						.setConfirmText("تحميل")
						.setConfirmClickListener(sweetAlertDialog -> openMarket(sweetAlertDialog)

						)
						.show();

			}

			// Tries the store app's market URI for this app's package first; if no activity
			// handles it, opens the web store page for Google Play services instead.
			private void openMarket(SweetAlertDialog sweetAlertDialog) {
				// try to open PlayMarket with GMS installation.

				final String appPackageName = getActivity().getPackageName();
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("https://play.google.com/store/apps/details?" +
									"id=com.google.android.gms&hl=en")));
				}
			}

			@Override
			public void onMessages(List<String> messages) {
				loadingView.refresh();
				loadingView.saveItems(messages);
			}

			@Override
			public void onErrorCodes(List<Integer> error_indices) {

				loadingView.refresh();
				// Error codes become text through the host's formatIndices and are then stored
				// like onMessages input.
				List<String> messages = loadingView.formatIndices(error_indices);
				loadingView.saveItems(messages);
			}


		});
	}

	private void registerEventBus() {
		MainScreenInjector.getInstance().inject(this, isProductionBuild());
	}

	/**
	 * Opens mUrl in whatever app handles ACTION_VIEW for it; selectPosition code 7 uses it.
	 */
	private void openUrl(String mUrl) {
		Intent browserIntent = new Intent(Intent.ACTION_VIEW);
		browserIntent.setData(Uri.parse(mUrl));
		startActivity(browserIntent);
	}


	private void setupSlideScreen() {
		try {
			// Three columns, so grid positions 0 to 2 form the first row.
			GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
			mRecyclerView.setLayoutManager(gridLayoutManager);

			mRecyclerView.setAdapter(new SlideScreenAdapter(getActivity(),this));
			LayoutAnimationController controller =
					AnimationUtils
							.loadLayoutAnimation(getActivity(),
									R.anim.animation_fall_down_layout);
			mRecyclerView.setLayoutAnimation(controller);
			// Forcing a rebind lays the items out again, so the scheduled fall-down animation has
			// children to play on.
			mRecyclerView.getAdapter().notifyDataSetChanged();
			mRecyclerView.scheduleLayoutAnimation();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only index 0 calls imageLoader.load(), each time it is selected or onResume() runs while it is
	 * stored.
	 */
	private void updateSlideIndex(int mSlideIndex) {

		slideIndex = mSlideIndex;
		if(slideIndex==0){
			imageLoader.load();
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		updateSlideIndex(slideIndex);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View v = inflater.inflate(R.layout.fragment_main, container, false);
		try {
			super.bindViews(v);

			navigationListener = (ListView2) getActivity();
			imageLoader = ImageLoaderFactory.create(getActivity());
			loadingView = (ScreenView) getActivity();
			//Inject
			registerEventBus();
			setupSlideScreen();

			observeAppStatus();

		} catch (Exception e) {
			e.printStackTrace();
		}

		return v;
	}



	@Override
	public void onPageChanged(int index) {
		updateSlideIndex(index);
	}

	/**
	 * Maps a grid position to a host action. Positions 0, 2, 3, 4 and 5 call removeAt with 1, 5,
	 * 2, 3 and 0; 1 starts NewAccountActivity; 6 dismisses; 7 opens a fixed URL; 8 refreshes the
	 * list; any other position does nothing. For example, tapping position 2 calls removeAt(5).
	 */
	@Override
	public void selectPosition(int order) {
		switch (order){
			case 0:
				navigationListener.removeAt(1);
				break;
			case 1:
				startActivity(new Intent(getActivity(),NewAccountActivity.class));
				break;
			case 2:
				navigationListener.removeAt(5);
				break;
			case 3:
				navigationListener.removeAt(2);
				break;
			case 4:
				navigationListener.removeAt(3);
				break;
			case 5:
				navigationListener.removeAt(0);
				break;
			case 6:
				navigationListener.dismiss();
				break;
			case 7:
				openUrl("https://www.portal.example/");
				break;
			case 8:
				navigationListener.refreshList();
				break;
		}

	}
}
