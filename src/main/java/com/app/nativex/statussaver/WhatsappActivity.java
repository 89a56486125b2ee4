/*
 * Hosts four pages in one MediaPagerAdapter and links them to the toolbar through public listener
 * fields that the pages fill in: selection changes come back through MultiselectListener and
 * ActionListener, and the three action icons go out through TabActions. Pages report their
 * selection with updateSelection and endSelection undoes it; changing page always ends it. Unless
 * the stored subscription flag is set, a banner and a native ad are loaded, and the native ad
 * feeds the exit sheet shown on back. Billing uses the client held by MyApp.
 */
package com.app.nativex.statussaver;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.SkuDetailsParams;
import com.app.nativex.statussaver.fragments.DirectChatFragment;
import com.app.nativex.statussaver.fragments.ExitBottomSheetFragment;
import com.app.nativex.statussaver.fragments.BillingDialogFragment;
import com.app.nativex.statussaver.fragments.WhatsappRecentImagesFragment;
import com.app.nativex.statussaver.fragments.WhatsappRecentVideosFragment;
import com.app.nativex.statussaver.fragments.WhatsappSavedFragment;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;
import java.util.List;

import app.status.ui.MediaPagerAdapter;
import app.statussaver.listeners.ActivityRef;
import app.statussaver.listeners.BannerAdLoader;
import app.statussaver.listeners.DrawerOpenListener;
import app.statussaver.listeners.ManageSubscriptionsListener;
import app.statussaver.listeners.OpenWhatsappListener;
import app.statussaver.listeners.RateAppListener;
import app.statussaver.listeners.RefreshClickListener;
import app.statussaver.listeners.ShareAppListener;
import app.statussaver.listeners.SubsDetailsListener;
import app.statussaver.listeners.TabPagerAdapter;
import interfaces.ActivityCallbacks;
import utils.AppPrefs;

/**
 * The main screen: a drawer, a tab strip over the pages (recent images, recent videos, saved,
 * direct chat), a selection bar with three actions for the page shown, and a banner ad.
 */
public class WhatsappActivity extends AppCompatActivity implements ActivityCallbacks {

    /** Called when a page enters or leaves multi-select. */
    public interface MultiselectListener {
        void onMultiselectChanged(boolean isActive);
    }

    /** Reloads the page that registered it. */
    public interface ReloadListener {
        void onReload();
    }

    /** The bulk actions of a recent-statuses page. */
    public interface ActionListener {
        void onToggleAll();

        void onDelete();

        void onDownload();

        void onShare();
    }

    /** The three toolbar actions of one page. */
    public interface TabActions {
        void onFirstAction();

        void onSecondAction();

        void onThirdAction();
    }

    public DrawerLayout drawerLayout;
    public ViewPager viewPager;
    public MediaPagerAdapter pagerAdapter;
    public View selectionBar;
    public TextView selectionTitle;
    /** The page in multi-select, or null. */
    public Fragment selectionPage;
    public AdView adView;
    public ViewGroup adContainer;
    public View adLayout;
    /**
     * Read once in onCreate, so a subscription bought later only hides ads when this activity is
     * created again.
     */
    public boolean adsDisabled;
    /**
     * The exit sheet gets whatever this holds when back is pressed, which can still be null.
     */
    public NativeAd nativeAd;
    public NativeAdView nativeAdView;
    /**
     * The product ids that showSubscriptions asks about as subscriptions.
     */
    public List<String> subscriptionSkus = Arrays.asList("premium_weekly", "premium_monthly", "premium_yearly");
    /**
     * The same instance MyApp built, copied in onCreate.
     */
    public com.android.billingclient.api.a_2 billingClient;
    public BillingDialogFragment billingDialogFragment;

    /**
     * Each of these stays null until its page registers it; every caller in this class checks for
     * null before calling.
     */
    public MultiselectListener imagesMultiselectListener;
    public MultiselectListener videosMultiselectListener;
    public ReloadListener reloadListener;
    public ActionListener imagesActionListener;
    public ActionListener videosActionListener;

    public final TabActions recentImagesActions = new PageActions(this, false);
    public final TabActions recentVideosActions = new PageActions(this, true);
    /**
     * Set by WhatsappSavedFragment when its view is created; null until then.
     */
    public TabActions savedActions;

    /** Routes the toolbar actions of a recent page to its bulk actions: save, share, delete. */
    static class PageActions implements TabActions {
        final WhatsappActivity activity;
        final boolean videos;

        PageActions(WhatsappActivity activity, boolean videos) {
            this.activity = activity;
            this.videos = videos;
        }

        /**
         * Looked up on every call rather than cached, so a listener a page registers after this
         * object was built is still reached.
         */
        ActionListener listener() {
            return videos ? activity.videosActionListener : activity.imagesActionListener;
        }

        @Override
        public void onFirstAction() {
            // With no listener registered yet, the tap does nothing.
            if (listener() != null) listener().onDownload();
        }

        @Override
        public void onSecondAction() {
            if (listener() != null) listener().onShare();
        }

        @Override
        public void onThirdAction() {
            if (listener() != null) listener().onDelete();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp);
        adsDisabled = AppPrefs.getInstance(this).isSubscribed();
        // The cast requires the application class to be MyApp; any other class throws
        // ClassCastException here.
        billingClient = ((MyApp) getApplication()).billingClient;

        drawerLayout = findViewById(R.id.drawerLayout);
        viewPager = findViewById(R.id.viewPager);
        selectionBar = findViewById(R.id.selectionBar);
        selectionTitle = findViewById(R.id.selectionTitle);
        adContainer = findViewById(R.id.adContainer);
        adLayout = findViewById(R.id.adLayout);

        findViewById(R.id.iv_menu).setOnClickListener(new DrawerOpenListener(this));
        findViewById(R.id.nav_refresh).setOnClickListener(new RefreshClickListener(this));
        findViewById(R.id.nav_share).setOnClickListener(new ShareAppListener(this));
        findViewById(R.id.nav_rate).setOnClickListener(new RateAppListener(this));
        // This does not open the dialog directly; showSubscriptions first queries the plans.
        findViewById(R.id.nav_premium).setOnClickListener(v -> showSubscriptions());
        findViewById(R.id.nav_manage_subscriptions).setOnClickListener(new ManageSubscriptionsListener(this));
        findViewById(R.id.nav_open_whatsapp).setOnClickListener(new OpenWhatsappListener(this));
        findViewById(R.id.iv_action_first).setOnClickListener(new FirstTabActionClickListener(this));
        findViewById(R.id.iv_action_second).setOnClickListener(new SecondTabActionClickListener(this));
        findViewById(R.id.iv_action_third).setOnClickListener(new ThirdTabActionClickListener(this));
        // Only the two recent pages support toggling every item; see toggleAll.
        selectionTitle.setOnClickListener(v -> toggleAll());
        findViewById(R.id.iv_close_selection).setOnClickListener(v -> endSelection());

        // With this behaviour only the page on screen reaches RESUMED; the others stay STARTED.
        pagerAdapter = new MediaPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Order matters: refresh and toggleAll identify the page by its position, and addPage
        // keeps each title at the same index as its fragment.
        addPage(new WhatsappRecentImagesFragment(), getString(R.string.tab_images));
        addPage(new WhatsappRecentVideosFragment(), getString(R.string.tab_videos));
        addPage(new WhatsappSavedFragment(), getString(R.string.tab_saved));
        addPage(new DirectChatFragment(), getString(R.string.tab_direct_chat));
        // A limit equal to the page count, here 4, keeps every page's view alive, so switching
        // tabs does not rebuild the pages or drop the listeners they registered.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        ib.TabStrip tabStrip = findViewById(R.id.tabStrip);
        tabStrip.setup(new TabPagerAdapter(this), viewPager);
        // Ending selection on every page change keeps the bar from showing the count of a page
        // that is no longer on screen.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                endSelection();
            }
        });

        // A subscriber gets no ad area and no ad requests at all.
        if (adsDisabled) {
            adLayout.setVisibility(View.GONE);
        } else {
            // Posted to the container's queue, so the banner loader runs after onCreate returns
            // instead of inside it.
            adContainer.post(new BannerAdLoader(this));
            // Inflated without a parent so it can be attached later, such as in the exit sheet.
            nativeAdView = (NativeAdView) LayoutInflater.from(this).inflate(R.layout.native_ad_view, null);
            // ActivityRef is the callback the loaded native ad is delivered to.
            new AdLoader.Builder(this, getString(R.string.admob_native_id)).forNativeAd(new ActivityRef(this)).build().loadAd(new AdRequest(new AdRequest.Builder()));
        }

        // Each press handles only the first case that applies: open drawer, then active selection,
        // then the exit sheet.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawer(GravityCompat.START);
                } else if (selectionBar.getVisibility() == View.VISIBLE) {
                    endSelection();
                } else {
                    // When ads are disabled nativeAdView was never inflated, so the sheet receives
                    // null for it.
                    new ExitBottomSheetFragment(WhatsappActivity.this, nativeAd, nativeAdView)
                            .show(getSupportFragmentManager(), "ExitBottomSheetFragment");
                }
            }
        });
    }

    /**
     * Adding both lists in one place keeps fragments and titles index-aligned.
     */
    private void addPage(Fragment fragment, String title) {
        pagerAdapter.fragments.add(fragment);
        pagerAdapter.titles.add(title);
    }

    /** The banner's size: the full screen width. */
    public AdSize getAdSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // AdSize takes dp, so the pixel width is divided by density: 1080 px at density 2.625
        // gives 411 dp, a 411 by 50 banner.
        return new AdSize((int) (metrics.widthPixels / metrics.density), 50);
    }

    /** Reloads the page shown, through the reload listener that page registered. */
    public void refresh() {
        Fragment page = pagerAdapter.getItem(viewPager.getCurrentItem());
        // Each page type is matched with the static listener shown here: the images page uses
        // WhatsappRecentVideosFragment.reloadImagesListener, the saved page
        // WhatsappRecentImagesFragment.savedReloadListener, and the videos page this activity's
        // reloadListener. The direct chat page, or a page whose listener is unset, is not
        // reloaded.
        if (page instanceof WhatsappRecentImagesFragment && WhatsappRecentVideosFragment.reloadImagesListener != null) {
            WhatsappRecentVideosFragment.reloadImagesListener.onReloadImages();
        } else if (page instanceof WhatsappSavedFragment && WhatsappRecentImagesFragment.savedReloadListener != null) {
            WhatsappRecentImagesFragment.savedReloadListener.onSavedReload();
        } else if (page instanceof WhatsappRecentVideosFragment && reloadListener != null) {
            reloadListener.onReload();
        }
    }

    /** Asks the billing service for the plans; the answer opens the subscription dialog. */
    public void showSubscriptions() {
        // The drawer is closed first so the dialog opened by the answer is not left behind it.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(subscriptionSkus).setType("subs").build();
        // The answer arrives later through SubsDetailsListener; this method returns at once.
        billingClient.querySkuDetailsAsync(params, new SubsDetailsListener(this));
    }

    /** Shows the selection bar with its title while a page is in multi-select. */
    public void updateSelection(boolean active, String title, Fragment page) {
        selectionBar.setVisibility(active ? View.VISIBLE : View.GONE);
        selectionTitle.setText(title);
        // Clearing the page when inactive means a later endSelection does not signal that page
        // again.
        selectionPage = active ? page : null;
    }

    /** Tells the user how an action on a page ended. */
    public void showMessage(String message, Fragment page) {
        // Anchored on the pager, which stays in the layout whichever page is shown.
        Snackbar.make(viewPager, message, Snackbar.LENGTH_SHORT).show();
    }

    private void toggleAll() {
        Fragment page = pagerAdapter.getItem(viewPager.getCurrentItem());
        // The saved and direct chat pages get null here, so tapping the title does nothing on
        // them.
        ActionListener listener = page instanceof WhatsappRecentImagesFragment ? imagesActionListener
                : page instanceof WhatsappRecentVideosFragment ? videosActionListener : null;
        if (listener != null) {
            listener.onToggleAll();
        }
    }

    /** Leaves multi-select on the page in selection and hides the selection bar. */
    public void endSelection() {
        // Only the page recorded by updateSelection is told. The saved page has no multiselect
        // listener, so it is reloaded instead, which rebuilds its models from disk without the
        // previous selection.
        if (selectionPage instanceof WhatsappRecentImagesFragment && imagesMultiselectListener != null) imagesMultiselectListener.onMultiselectChanged(false);
        if (selectionPage instanceof WhatsappRecentVideosFragment && videosMultiselectListener != null) videosMultiselectListener.onMultiselectChanged(false);
        if (selectionPage instanceof WhatsappSavedFragment) ((WhatsappSavedFragment) selectionPage).loadSavedFiles();
        updateSelection(false, "", null);
    }
}
