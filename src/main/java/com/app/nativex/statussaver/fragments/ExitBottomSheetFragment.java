/*
 * Shows an exit confirmation as a bottom sheet with OK and cancel buttons. When the sheet is built
 * with a loaded native ad and its view, it fills that view's headline, media, body,
 * call-to-action, icon, price, store, rating and advertiser parts. It then places the ad view in
 * the placeholder frame. Each optional part the ad lacks is hidden, and the two buttons get
 * separate click listeners that receive this fragment. The dialog's show listener is attached when
 * the dialog is created.
 */
package com.app.nativex.statussaver.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.app.nativex.statussaver.R;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import m7.nw;
import m7.ql;

import logging.AdLog;

public class ExitBottomSheetFragment extends BottomSheetDialogFragment {

    public static final int DEFAULT_STYLE;


    static {
        DEFAULT_STYLE = 0;

    }

    public NativeAdView adView;
    public NativeAd nativeAd;
    public FrameLayout adContainer;
    public TextView okButton, cancelButton;
    public Activity activity;

    /** Used when the framework recreates the sheet; it then shows the buttons without an ad. */
    public ExitBottomSheetFragment() {
    }

    /**
     * The ad view comes from the caller and may already sit in an earlier sheet, which is why it
     * is detached before being added below.
     */
    public ExitBottomSheetFragment(Activity activity, NativeAd nativeAd, NativeAdView adView) {
        this.activity = activity;
        this.nativeAd = nativeAd;
        this.adView = adView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.exit_sheet_fragment, container, false);
        // The host activity, which a recreated sheet is not given.
        activity = requireActivity();
        adContainer = view.findViewById(R.id.fl_adplaceholder);
        okButton = view.findViewById(R.id.tv_okay);
        cancelButton = view.findViewById(R.id.tv_cancel);

        okButton.setOnClickListener(new MultiActionClickListener(ExitBottomSheetFragment.this));
        cancelButton.setOnClickListener(new SwitchClickListener(ExitBottomSheetFragment.this));

        // With no ad or no ad view, the placeholder is left as the layout defines it.
        if (nativeAd != null) {
            if (adView != null) {
                // Every asset view is registered first, because the getters used below return
                // these registrations.
                adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

                String headline;
                try {
                    headline = ((nw) nativeAd).a.b();
                } catch (RemoteException e) {
                    // If the headline cannot be read, the error is logged and the headline text is
                    // set to null, which shows as empty, so the rest of the ad still appears.
                    AdLog.error("", e);
                    headline = null;
                }
                ((TextView) adView.getHeadlineView()).setText(headline);
                adView.getMediaView().setMediaContent(nativeAd.getMediaContent());


                if (nativeAd.getBody() == null) {
                    // A missing part is made INVISIBLE so it keeps its space and the other parts
                    // do not shift; only the icon below uses GONE and gives up its space.
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                }

                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }

                if (((nw) nativeAd).c == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(((nw) nativeAd).c.b);
                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                }

                if (nativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
                }

                // The rating arrives as a Double; floatValue converts it for the RatingBar.
                if (nativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView())
                            .setRating(nativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                // Assign native ad object to the native view.
                adView.setNativeAd(nativeAd);

                // Get the video controller for the ad.
                VideoController vc = ((ql) nativeAd.getMediaContent()).a();

                if (vc.a()) {
                    vc.b(new VideoController.VideoLifecycleCallbacks() {
                    });
                }

                // The placeholder is shown only on this path, once an ad is being filled.
                adContainer.setVisibility(View.VISIBLE);
                // Takes the reused ad view out of an earlier sheet and clears earlier content, so
                // it is the only child.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }
        }

        // Uses the sheet's dialog; it must already exist when the view is inflated.
        getDialog().setCanceledOnTouchOutside(true);
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The show listener is attached before the dialog is returned, so it is in place for the
        // first show.
        dialog.setOnShowListener(new BottomSheetShowListener(dialog, 0));
        return dialog;
    }
}
