/*
 * Shows one row per DescribedAmount from the constructor's list, with its description and its
 * amount followed by a fixed suffix. onCreateViewHolder and onBindViewHolder hand off to
 * createCurrencyHolder and bindCurrency. The holder keeps the two text views that were found once
 * for each inflated row.
 */
package mitt.WBank.PresenationLayer.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mitt.WBank.ApplicationLayer.model.DescribedAmount;
import mitt.WBank.R;

public class CurrenciesAdapter extends RecyclerView.Adapter {

    /**
     * Kept as the caller's list reference. The adapter sends no change notifications, so a caller
     * that edits the list has to notify the adapter before the rows update.
     */
    ArrayList<DescribedAmount> currencies;


    public CurrenciesAdapter( ArrayList<DescribedAmount> currencies) {

        this.currencies = currencies;


    }

    @Override
    public int getItemCount() {
        return currencies.size();
    }

    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createCurrencyHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCurrency((CurrencyViewHolder) holder, position);
    }

    public void bindCurrency(CurrencyViewHolder holder, final int position) {
        final DescribedAmount currency = currencies.get(position);
        holder.nameView.setText(currency.getDescription());
        // The amount is joined to the suffix by string concatenation, so it appears in its default
        // text form.
        holder.buyView.setText(currency.getCurrencyAmount()+" د.ل");
     }


    public CurrencyViewHolder createCurrencyHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View cabView = inflater.inflate(R.layout.items_currencies, parent, false);

        CurrencyViewHolder viewHolder = new CurrencyViewHolder(cabView);
        return viewHolder;
    }

    class CurrencyViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        TextView buyView;

        CurrencyViewHolder(final View v) {
            super(v);
            nameView= v.findViewById(R.id.currency_name);
            buyView= v.findViewById(R.id.currency_buy);
        }
    }
}
