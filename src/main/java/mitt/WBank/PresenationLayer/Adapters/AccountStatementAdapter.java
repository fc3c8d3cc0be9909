/*
 * Shows a list of statement entries in a RecyclerView, one row per entry, built from the
 * item_account_statement layout. RecyclerView asks for rows through onCreateViewHolder and
 * onBindViewHolder, which hand off to createHolder and bindHolder. bindHolder reads the entry at
 * the given position and fills the holder's four text views. The list is kept by reference, so the
 * row count follows whatever the caller's list holds, but the adapter sends no change
 * notifications itself.
 */
package mitt.WBank.PresenationLayer.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import mitt.WBank.ApplicationLayer.model.StatementEntry;
import mitt.WBank.R;

public class AccountStatementAdapter extends RecyclerView.Adapter {
    ArrayList<StatementEntry> statements;
    public AccountStatementAdapter(ArrayList<StatementEntry> statements) {
        this.statements = statements;
    }

    @Override
    public int getItemCount() {
        return statements.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns what createHolder builds, and
        // createHolder always builds a StatementViewHolder.
        bindHolder((StatementViewHolder) holder,position);

    }

    public void bindHolder(StatementViewHolder holder, final int position) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MMM/yyyy");
        StatementEntry simpleStatement = statements.get(position);
        holder.balanceText.setText(simpleStatement.getAmount());
        holder.dateText.setText(simpleStatement.getPostDate());
        // The type code goes through setTypeLabel so that it is mapped to a label instead of being
        // shown as raw text.
        holder.setTypeLabel(simpleStatement.getType());
        holder.describeText.setText(simpleStatement.getDescription());

    }

    public StatementViewHolder createHolder(ViewGroup parent, int viewType) {
        View balanceView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_account_statement, parent, false);

        return new StatementViewHolder(balanceView);
    }

    class StatementViewHolder extends RecyclerView.ViewHolder {

         TextView balanceText;
         TextView dateText;
        TextView typeText;
        TextView describeText;

        StatementViewHolder(View view) {
            super(view);
            balanceText = (TextView) view.findViewById(R.id.value_balance);
            dateText = (TextView) view.findViewById(R.id.date_requset);
            typeText = (TextView) view.findViewById(R.id.type);
            describeText = (TextView) view.findViewById(R.id.describe);
        }

        private void setTypeLabel(String type) {
            // Exactly "2" picks the first label and any other string, including an empty one,
            // picks the second. A null type throws NullPointerException because equals is called
            // on it.
            typeText.setText(type.equals("2") ? "سحب" : "ايداع");
        }

    }
}
