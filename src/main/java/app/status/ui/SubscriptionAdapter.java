/*
 * Lists subscription offers, with each row showing a price, a description and a billing period
 * label. The chosen row is tracked through selectedPosition. Until a row is tapped, row 0 becomes
 * the choice when it is first bound. A tap records the tapped row and asks for both the old and
 * the new row to be bound again, so the mark moves.
 */
package app.status.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.app.nativex.statussaver.R;

import java.util.ArrayList;

public class SubscriptionAdapter extends RecyclerView.Adapter {



    public ArrayList<SkuDetails> subscriptions;

    /**
     * -1 means no row has been chosen yet; otherwise it is the index of the chosen row in
     * subscriptions.
     */
    public int selectedPosition = -1;

    public LayoutInflater inflater;

    public Activity activity;

    public SubscriptionAdapter(Activity activity, ArrayList<SkuDetails> products) {
        this.activity = activity;
        this.subscriptions = products;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }
        View convertView = inflater.inflate(R.layout.item_billing, parent, false);
        return new SubscriptionViewHolder(convertView);
    }

    public class SubscriptionViewHolder extends RecyclerView.ViewHolder {
        public TextView totalPriceText, periodText, descriptionText;
        public LinearLayout itemLayout;

        public SubscriptionViewHolder(View itemView) {
            super(itemView);

            this.totalPriceText = (TextView)itemView.findViewById(R.id.tv_total_price);
            this.periodText = (TextView)itemView.findViewById(R.id.tv_subscription_period);
            ImageView checkImage = (ImageView)itemView.findViewById(R.id.iv_check);
            this.itemLayout = (LinearLayout)itemView.findViewById(R.id.ll_main);
            this.descriptionText = (TextView)itemView.findViewById(R.id.tv_descr);

            this.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: with row 0 chosen, tapping row 2 sets the choice to 2, and then
                    // rows 0 and 2 are bound again, which clears the mark on row 0 and sets it on
                    // row 2.
                    int previousSelected = SubscriptionAdapter.this.selectedPosition;
                    SubscriptionAdapter.this.selectedPosition=getBindingAdapterPosition();
                    SubscriptionAdapter.this.notifyItemChanged(previousSelected);
                    SubscriptionAdapter.this.notifyItemChanged(SubscriptionAdapter.this.selectedPosition);
                }
            });

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubscriptionViewHolder subscriptionViewHolder = (SubscriptionViewHolder)holder;
        SkuDetails skuDetails = subscriptions.get(position);

        skuDetails.b.optString("price_currency_code");
        // Values are read by key from the offer's details; the period is a code such as "P1M".
        String total_price = skuDetails.b.optString("price");
        String description = skuDetails.b.optString("description");
        String period = skuDetails.b.optString("subscriptionPeriod");

        // replace a known subscription period code with its readable label
        switch (period){
            case "P1M":
                period = activity.getResources().getString(R.string.billed_monthly);
                break;
            case "P3M":
                period = activity.getResources().getString(R.string.billed_three_months);
                break;
            case "P1Y":
                period = activity.getResources().getString(R.string.billed_yearly);
                break;
            case "P1W":
                period = activity.getResources().getString(R.string.billed_weekly);
                break;
            case "P6M":
                period = activity.getResources().getString(R.string.billed_six_months);
                break;
        }

        // period holds either a label from the switch or, for any other code such as "P2W", the
        // code itself.
        subscriptionViewHolder.totalPriceText.setText(total_price);
        subscriptionViewHolder.descriptionText.setText(description);
        subscriptionViewHolder.periodText.setText(period);

        // While nothing is chosen, only row 0 is marked, and binding it fixes it as the choice;
        // other rows bound during that time keep their view's current selected state.
        if(selectedPosition == -1){

            if(position == 0){
                selectedPosition = 0;
                subscriptionViewHolder.itemLayout.setSelected(true);
            }
        }
        else{
            // Once a choice exists, each bind sets the mark explicitly, so recycled rows do not
            // carry a stale mark.
            if(position == selectedPosition){
                subscriptionViewHolder.itemLayout.setSelected(true);
            }
            else{
                subscriptionViewHolder.itemLayout.setSelected(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null offer list counts as empty.
        return subscriptions == null ? 0 : subscriptions.size();
    }

}
