/*
 * Shows the services of one classification: each row has the service name and its daily, weekly
 * and monthly limits, each followed by a fixed suffix. getView inflates a new row on every call
 * and fills a holder created on the spot. The holder is never stored in a tag, so nothing is
 * reused between calls.
 */
package mitt.WBank.PresenationLayer.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.HashSet;
import java.util.List;

import mitt.WBank.ApplicationLayer.model.ServiceLimits;
import mitt.WBank.R;

public class ServicesAdapter extends ArrayAdapter<ServiceLimits> {

    private HashSet<Integer> selectedServices = new HashSet<>();
    private Context context;

    public ServicesAdapter(Context context, List<ServiceLimits> services) {
        super(context, 0, services);
        this.context = context;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The convertView passed in is always replaced by a fresh inflation, so a row never shows
        // data left from another position.
        convertView =  ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_classification_services,parent,false);
        // The item is used without a null check, so every position must hold a ServiceLimits
        // object.
        final ServiceLimits service = getItem(position);
        final ServiceViewHolder viewHolder;

            viewHolder = new ServiceViewHolder();
             // binding view parts to view holder
        viewHolder.serviceView = (TextView) convertView.findViewById(R.id.classification_service);
        viewHolder.dailyLimitView = (TextView) convertView.findViewById(R.id.daily_limit);
        viewHolder.weeklyLimitView = (TextView) convertView.findViewById(R.id.weekly_limit);
        viewHolder.monthlyLimitView =  convertView.findViewById(R.id.monthly_limit);

        viewHolder.serviceView.setText(service.getServiceName());
        viewHolder.dailyLimitView.setText(service.getDailyLimit()+"د.ل");
        viewHolder.weeklyLimitView.setText(service.getWeeklyLimit()+"د.ل");
        viewHolder.monthlyLimitView.setText(service.getMonthlyLimit()+"د.ل");

        return convertView;
    }


    // View lookup cache
    private static class ServiceViewHolder {
        TextView serviceView;
        TextView dailyLimitView;
        TextView weeklyLimitView;
        TextView monthlyLimitView;
    }
}
