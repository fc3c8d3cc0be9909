/*
 * Shows service classifications as folding cells, each with its name, price, description and a
 * nested, disabled list of its services. toggleSelection, select and deselect keep a set of chosen
 * positions, and getView reads that set to fold or unfold each reused cell. Taps on a cell go,
 * with the row position, to the activity given to the constructor, which acts as the click
 * listener.
 */
package mitt.WBank.PresenationLayer.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ramotion.foldingcell.FoldingCell;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.ServiceClassification;
import mitt.WBank.PresenationLayer.Activties.BankPackagesActivity;
import mitt.WBank.R;

public class BankPackagesAdapter extends ArrayAdapter<ServiceClassification> {

    /**
     * Positions whose cells should show unfolded. Calling select on a position already in the set,
     * or deselect on one not in it, changes nothing.
     */
    private HashSet<Integer> selectedPositions = new HashSet<>();
    /**
     * Replaced on every getView call, so after binding it holds the services adapter of the last
     * row bound, not of any chosen row.
     */
    public ServicesAdapter servicesAdapter=null;
    private ItemClickListener clickListener;

    //click event listener
    public interface ItemClickListener {
        void onItemClick(int position, View view);
    }

    /**
     * The activity must implement ItemClickListener. getView inflates its own layout rather than
     * using the resource id 0.
     */
    public BankPackagesAdapter(Context context, List<ServiceClassification> items, BankPackagesActivity bankPackagesActivity) {
        super(context, 0, items);
        this.clickListener = bankPackagesActivity;
    }


    /**
     * Changes only the set. A cell shows the new state when getView next runs for it.
     */
    public void toggleSelection(int position) {
        if (selectedPositions.contains(position))
            deselect(position);
        else
            select(position);
    }


    public void deselect(int position) {
        selectedPositions.remove(position);
    }


    public void select(int position) {
        selectedPositions.add(position);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PackageViewHolder viewHolder;
        final ServiceClassification package1 = getItem(position);
        FoldingCell cell = (FoldingCell) convertView;
        // A new cell looks up its views once and keeps them in its tag. It is neither folded nor
        // unfolded here, so it starts in the state its layout gives it.
        if (cell == null) {
            viewHolder = new PackageViewHolder();
            LayoutInflater vi = LayoutInflater.from(getContext());
            cell = (FoldingCell) vi.inflate(R.layout.item_bank_packages, parent, false);
            // binding view parts to view holder
            viewHolder.priceView = (TextView) cell.findViewById(R.id.classification_price);
            viewHolder.nameView = (TextView) cell.findViewById(R.id.classification_name);
            viewHolder.descriptionView = (TextView) cell.findViewById(R.id.classification_description);
            viewHolder.nameContentView = (TextView) cell.findViewById(R.id.classification_name_content);
            viewHolder.priceContentView = cell.findViewById(R.id.classification_price_content);
            viewHolder.requestUpgradeButton = (TextView) cell.findViewById(R.id.request_upgrade_classification_btn);
            viewHolder.servicesList = cell.findViewById(R.id.services_classification_list_view);
            cell.setTag(viewHolder);
        } else {
            // for an existing cell restore the state matching its selection
                if (selectedPositions.contains(position))
                    cell.unfold(true);
                else
                    cell.fold(true);
                viewHolder = (PackageViewHolder) cell.getTag();

            }

        // A new listener is attached on each bind, so the captured position matches the row this
        // cell now shows.
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(position, v);
            }
        });

        // With no item at this position, the cell is returned without binding, so a reused cell
        // keeps the text it showed last. Its click listener has already been updated.
        if (package1 == null) {
            return cell;
        }


        // bind data from selected element to view through view holder
        viewHolder.priceView.setText(package1.getSubscriptionPrice() );
        viewHolder.nameView.setText(package1.getClassificationName());
        viewHolder.descriptionView.setText(package1.getClassificationDescrp());
        // The price appears twice: as it is in priceView, and with a fixed suffix appended in
        // priceContentView.
        viewHolder.priceContentView.setText(package1.getSubscriptionPrice()+" د.ل ");
        viewHolder.nameContentView.setText(package1.getClassificationName());

        // bind services for each classification
        viewHolder.servicesList.setEnabled(false);
        // A new adapter is made for each bind. A null service list is swapped for an empty one, so
        // addAll always gets a collection.
        servicesAdapter = new ServicesAdapter(getContext(),new ArrayList<>());
        viewHolder.servicesList.setAdapter(servicesAdapter);
        servicesAdapter.addAll(package1.getServices()==null?new ArrayList<>():package1.getServices());

        viewHolder.requestUpgradeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return cell;
    }

    // View lookup cache
    private static class PackageViewHolder {
        TextView nameView;
        TextView priceView;
        TextView descriptionView;
        TextView nameContentView;
        TextView priceContentView;
        TextView requestUpgradeButton;
        ListView servicesList;
    }

}
