/*
 * Shows a list of cards, each with its name, number, transfer id and a state shown as an icon plus
 * a label. Binding fills the holder's views from the CardInfo2 at that position. A tap passes that
 * card to the DetailsListener through onDetailsLoaded.
 */
package mitt.WBank.PresenationLayer.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mitt.WBank.ApplicationLayer.model.CardInfo2;
import mitt.WBank.PresenationLayer.callbacks.DetailsListener;
import mitt.WBank.R;

public class InternationalAtmAdapter extends RecyclerView.Adapter {


    /**
     * Kept as the caller's list reference. No change notifications are sent from here, so edits
     * made elsewhere need a notify call on the adapter before they show.
     */
    List<CardInfo2> cards ;
    DetailsListener listener;

    public InternationalAtmAdapter(List<CardInfo2> cards, DetailsListener listener) {

        this.cards = cards ;
        this.listener = listener;


    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createCardHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCard((AtmCardViewHolder) holder, position);
    }

    public void bindCard(AtmCardViewHolder holder, final int position) {

        final CardInfo2 card = cards.get(position);
        holder.cardName.setText(card.getNameOfCard());
        holder.cardNumber.setText(card.getCardNumber());
        holder.transferNumber.setText(card.getTranId());
        holder.setCardState(card.getStateOfCard());

        // The card object is captured, not the position, so the listener gets the card this row
        // was bound with.
        holder.itemView.setOnClickListener(v -> listener.onDetailsLoaded(card));

    }

    public AtmCardViewHolder createCardHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View cabView = inflater.inflate(R.layout.item_internacational_atm, parent, false);

        AtmCardViewHolder viewHolder = new AtmCardViewHolder(cabView);
        return viewHolder;
    }

    class AtmCardViewHolder extends RecyclerView.ViewHolder {

        TextView cardName;
        TextView cardNumber;
        TextView transferNumber;
        TextView stateText;
        ImageView stateIcon;

        AtmCardViewHolder(final View v) {
            super(v);
            cardName= v.findViewById(R.id.name_card);
            cardNumber= v.findViewById(R.id.number_card);
            stateText= v.findViewById(R.id.state_card_text);
            stateIcon= v.findViewById(R.id.state_card);
            transferNumber= v.findViewById(R.id.number_transfer);

        }

        /**
         * Maps the state code to an icon and a label: 0 gives the green icon, 1 the red icon and 2
         * the orange icon, each with its own fixed text. Any other value changes neither view, so
         * a reused holder keeps whatever icon and label it already had.
         */
        private void setCardState(int stateOfCard) {

            if(stateOfCard==0) {

                stateIcon.setImageResource(R.drawable.ic_green);
                stateText.setText("مفعلة");

            }else if(stateOfCard==1){
                stateIcon.setImageResource(R.drawable.ic_red);
                stateText.setText("معطلة");

            }else if (stateOfCard==2){
                stateIcon.setImageResource(R.drawable.ic_orange);
                stateText.setText("منتهية الصلاحية");

            }
        }
    }
}
