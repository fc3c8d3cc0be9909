/*
 * Builds a read-only profile screen from the current session held in AppConfig.session. The
 * constructor turns session fields into a flat list of DisplayInfo entries. Section headers are
 * marked by a zero icon code and store their text in status, while detail rows carry an icon, a
 * title and a subtitle. getItemViewType tells the two kinds apart, onCreateViewHolder picks a
 * layout for each, and onBindViewHolder fills either a ProfileViewHolder or a TextViewViewHolder.
 * It also records a flag, read through isFlagSet, based on the national ID.
 */
package mitt.WBank.PresenationLayer.Adapters.profileAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import mitt.WBank.ApplicationLayer.model.DisplayInfo;
import mitt.WBank.InfrastructureLayer.config.AppConfig;
import mitt.WBank.R;

public class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Display order of the profile list: a header entry followed by its detail rows, repeated for
     * each section.
     */
    private ArrayList<DisplayInfo> items;
    private Context context;
    /**
     * True only when the session's national ID begins with the character '1'. It is set only for
     * user type 0; otherwise it stays false.
     */
    private boolean statusFlag;

    public ProfileAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        // The list is filled only for user type 0. Any other type leaves items empty, so
        // getItemCount returns 0 and the screen shows nothing. This branch expects a non-empty
        // national ID, because charAt(0) throws on an empty string.
        if (AppConfig.session.getUserType() == 0) {
            // Header entry: resource 0 makes getItemViewType return 2, and the text goes in status
            // because the header holder binds getStatus.
            items.add(createItem(0, null, null, "البيانات الشخصية"));
            items.add(createItem(R.drawable.ic_person_black_24dp, "الاسم", AppConfig.session.getName(), null));
            items.add(createItem(R.drawable.ic_person_black_24dp, "العنوان", AppConfig.session.getAddress(), null));
            items.add(createItem(R.drawable.ic_person_black_24dp, "تاريخ الميلاد", AppConfig.session.getBirthDate(), null));
            items.add(createItem(R.drawable.ic_person_black_24dp, "الرقم الوطني", AppConfig.session.getNationalId(), null));
            items.add(createItem(0, null, null, "ييانات الحساب"));
            items.add(createItem(R.drawable.ic_person_black_24dp, "التصنيف", AppConfig.session.getClassification(), null));
            items.add(createItem(R.drawable.ic_person_black_24dp, "رقم الحساب", AppConfig.session.getAccountNumber(), null));
            items.add(createItem(0, null, null, "بيانات الاتصال"));
            items.add(createItem(R.drawable.ic_person_black_24dp, "رقم الهاتف", AppConfig.session.getPhoneNumber(), null));
            items.add(createItem(R.drawable.ic_person_black_24dp, "البريد الاكتروني", AppConfig.session.getEmail(), null));
            // Set when the national ID starts with '1'
            statusFlag = AppConfig.session.getNationalId().charAt(0) == '1' ? true : false;
        }
    }

    private static void onRowClick(View view) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Items without an icon are section headers (type 2)
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getCode() == 0 ? 2 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // Type 1 comes from a non-zero icon code. Every other value, in practice 2, is
            // inflated as a header row.
            if (viewType == 1) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_user_profile_layout, parent, false);
                return new ProfileViewHolder(view);

            } else {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_textview_layout, parent, false);
                return new TextViewViewHolder(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The icon resource is stored as the code. A code of 0 is what later marks the entry as a
     * header rather than a detail row.
     */
    public DisplayInfo createItem(int resource, String title, String subTitle, String status) {
        DisplayInfo displayInfo = new DisplayInfo();
        displayInfo.setCode(resource);
        displayInfo.setTitle(title);
        displayInfo.setSubtitle(subTitle);
        displayInfo.setStatus(status);
        return displayInfo;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Holder type follows the view type chosen for this position. Detail rows get a
        // ProfileViewHolder, and anything else is treated as a header.
        if (holder instanceof ProfileViewHolder) {

            ProfileViewHolder viewHolder = (ProfileViewHolder) holder;
            DisplayInfo item = items.get(position);

            viewHolder.titleTextView.setText(item.getTitle());
            viewHolder.subtitleTextView.setText(item.getSubtitle());
            viewHolder.icon.setImageResource(item.getCode());

            holder.itemView.setOnClickListener(v -> ProfileAdapter.onRowClick(v));

        } else {
            // The header shows only status; its title and subtitle are null for every header
            // created in the constructor.
            TextViewViewHolder viewHolder = (TextViewViewHolder) holder;
            DisplayInfo item = items.get(position);
            viewHolder.titleTextView.setText(item.getStatus());
        }
    }


    /**
     * Returns the national-ID flag worked out in the constructor. For a national ID beginning with
     * '1' it returns true, for any other first character false, and for any user type other than 0
     * it returns false.
     */
    public boolean isFlagSet() {
        return statusFlag;
    }

    /**
     * Inner class whose three fields are assigned by ButterKnife.bind, by way of the matching
     * _ViewBinding class, before the adapter reads them in onBindViewHolder.
     */
    class ProfileViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sub_title)
        TextView subtitleTextView;

        @BindView(R.id.title)
        TextView titleTextView;

        @BindView(R.id.icon)
        ImageView icon;

        public ProfileViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }




}
