/*
 * Shows the profile screen: once the layout is set, the view fields are bound, a list of profile
 * rows is attached, and the header image is picked from a flag the adapter reports. onCreate fixes
 * this order because the list and image setup read fields that exist only after binding.
 */
package mitt.WBank.PresenationLayer.Activties;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import mitt.WBank.PresenationLayer.Adapters.profileAdapters.ProfileAdapter;
import mitt.WBank.PresenationLayer.base.NavigationBaseActivity;
import mitt.WBank.R;

public class ProfileActivity extends NavigationBaseActivity {

    @BindView(R.id.profile_image)
    ImageView mProfileImage;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private void dismiss() {
        ButterKnife.bind(this);
    }

    private void onPrevious() {
        ProfileAdapter profileAdapter = new ProfileAdapter(getApplicationContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(profileAdapter);
        // true selects the ic_man drawable and false the ic_woman one.
        boolean flagSet = profileAdapter.isFlagSet();
        mProfileImage.setImageResource(flagSet ? R.drawable.ic_man : R.drawable.ic_woman);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        super.setupToolbar(R.string.title_account, true, true, false);
        super.setPendingMenuId(R.id.Profile_activity);
        dismiss();
        onPrevious();
    }
}
