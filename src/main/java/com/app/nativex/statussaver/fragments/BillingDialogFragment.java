/*
 * Shows the subscription offers in a full-screen dialog. The view lists the product details held
 * by the application object in a recycler, and it records the row the user taps or long-presses as
 * the selected product. The close icon and the upgrade area each get a separate click listener
 * that receives this fragment, and the chosen product stays in a public field.
 */
package com.app.nativex.statussaver.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.app.nativex.statussaver.MyApp;
import com.app.nativex.statussaver.R;

import java.util.ArrayList;

import app.status.ui.SubscriptionAdapter;
import listeners.RecyclerItemClickListener;

public class BillingDialogFragment extends DialogFragment {

    public static final int DEFAULT_STYLE;


    static {
        DEFAULT_STYLE = 0;

    }

    public ArrayList<SkuDetails> skuDetailsList;
    public SkuDetails selectedSku;

    public com.android.billingclient.api.a_2 billingListener;
    public RecyclerView skuRecyclerView;
    public LinearLayout upgradeLayout;
    public Activity activity;

    /**
     * This leaves the list, activity and listener null; the framework uses a no-argument
     * constructor when it recreates the dialog.
     */
    public BillingDialogFragment(){}

    public BillingDialogFragment(ArrayList<SkuDetails> skuDetailsList, Activity activity, com.android.billingclient.api.a_2 billingListener)
    {
        this.skuDetailsList = skuDetailsList;
        this.activity = activity;
        this.billingListener = billingListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Normal style with the full-screen theme
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_subscription, container,false);

        skuRecyclerView = view.findViewById(R.id.rv_skus);


        upgradeLayout = view.findViewById(R.id.ll_upgrade);
        ImageView closeIcon = view.findViewById(R.id.iv_close);
        closeIcon.setOnClickListener(new MultiActionClickListener(BillingDialogFragment.this));

        try{
            // The list passed to the constructor is overwritten by the one on the application
            // object; if that is null, no adapter is set and the recycler stays empty.
            skuDetailsList = ((MyApp) MyApp.instance).skuDetailsList;
            skuRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), skuRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes the same list that the adapter shows, so a tap on the
                    // third row selects skuDetailsList.get(2).
                    selectedSku = skuDetailsList.get(position);
                }
                @Override
                public void onItemLongClick(View view, int position) {
                    selectedSku = skuDetailsList.get(position);
                }
            }));
            upgradeLayout.setOnClickListener(new SwitchClickListener(BillingDialogFragment.this));

            if(skuDetailsList != null)
            {
                SubscriptionAdapter myAdapter = new SubscriptionAdapter(getActivity(), skuDetailsList);
                skuRecyclerView.setAdapter(myAdapter);
            }


        }catch (Exception e)
        {
            // A failure while wiring, such as a failed cast of the application object, is only
            // printed; the view is still returned with whatever was set before it.
            e.printStackTrace();
        }

        return view;
    }

}
