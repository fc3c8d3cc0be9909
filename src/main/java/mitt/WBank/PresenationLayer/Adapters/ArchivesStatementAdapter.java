/*
 * Lists archived statements and lets the user open one. Each row shows a statement's title, type
 * and reference in the views with ids name_archive, date_from and date_to. Rows are built by
 * createHolder from the items_archives_account_statement layout and filled by bindHolder. Tapping
 * a row passes that statement's entries and title to the FilterListener given at construction, so
 * the caller decides how to show them.
 */
package mitt.WBank.PresenationLayer.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import mitt.WBank.ApplicationLayer.model.Statement;
import mitt.WBank.PresenationLayer.callbacks.FilterListener;
import mitt.WBank.R;

public class ArchivesStatementAdapter extends RecyclerView.Adapter {
    ArrayList<Statement> items;
    FilterListener listener;
    public ArchivesStatementAdapter(ArrayList<Statement> items,FilterListener listener) {
        // Reverses the caller's list in place before keeping it, so the caller sees the new order
        // too and the last statement supplied is shown first. For example, [A, B, C] is displayed
        // as C, B, A.
        Collections.reverse(items);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ArchiveViewHolder) holder,position);

    }

    public void bindHolder(ArchiveViewHolder holder, final int position) {
        // Final so the click handler below captures the statement bound now. The handler is
        // reinstalled on each bind, so a recycled row reports the statement it currently shows.
        final Statement archiveItem = items.get(position);
        holder.nameText.setText(archiveItem.getTitle());
        holder.fromDateText.setText(archiveItem.getType());
        holder.toDateText.setText(archiveItem.getReference());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.filterItems(archiveItem.getEntries(),archiveItem.getTitle());

            }
        });

    }

    public ArchiveViewHolder createHolder(ViewGroup parent, int viewType) {
        View balanceView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.items_archives_account_statement, parent, false);

        return new ArchiveViewHolder(balanceView);
    }

    class ArchiveViewHolder extends RecyclerView.ViewHolder {

         TextView nameText;
         TextView fromDateText;
         TextView toDateText;

        ArchiveViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.name_archive);
            fromDateText = (TextView) view.findViewById(R.id.date_from);
            toDateText = (TextView) view.findViewById(R.id.date_to);
        }

    }
}
