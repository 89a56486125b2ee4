package com.app.nativex.statussaver.fragments;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import com.app.nativex.statussaver.MyApp;
import com.app.nativex.statussaver.R;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import utils.AppPrefs;
import utils.Paths;
import utils.StorageUtils;

/**
 * One click listener serving several screens; the constructor used fixes the action code and the
 * type that target is cast to.
 */
public final class MultiActionClickListener implements View.OnClickListener
{
    public final Object target;
    public final int action;
    
    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            // Action 6 and any unknown code land here; target must be a WhatsappSavedFragment.
            default: {
                final WhatsappSavedFragment whatsappSavedFragment = (WhatsappSavedFragment)this.target;
                final int reqCode = WhatsappSavedFragment.REQUEST_CODE;
                Objects.requireNonNull(whatsappSavedFragment);
                // When no permission request is needed the click does nothing.
                if (StorageUtils.isRequestRequired()) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        try {
                            whatsappSavedFragment.folderLauncher.launch(Paths.STORAGE_PERMISSIONS);
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    else {
                        whatsappSavedFragment.folderLauncher.launch(Paths.STORAGE_PERMISSIONS);
                    }
                    return;
                }
                break;
            }
            case 5: {
                final WhatsappRecentVideosFragmentNew whatsappRecentVideosFragmentNew = (WhatsappRecentVideosFragmentNew)this.target;
                whatsappRecentVideosFragmentNew.fadeOutAnimation.setAnimationListener(new NotificationsHiddenListener(whatsappRecentVideosFragmentNew));
                whatsappRecentVideosFragmentNew.notificationsLayout.startAnimation(whatsappRecentVideosFragmentNew.fadeOutAnimation);
                whatsappRecentVideosFragmentNew.updateVisibility();
                return;
            }
            case 4: {
                final WhatsappRecentVideosFragment whatsappRecentVideosFragment = (WhatsappRecentVideosFragment)this.target;
                final WhatsappRecentVideosFragment.ReloadImages reloadImagesListener = WhatsappRecentVideosFragment.reloadImagesListener;
                Objects.requireNonNull(whatsappRecentVideosFragment);
                try {
                    final int currentStatusSource = AppPrefs.getInstance(MyApp.instance).preferences.getInt("currentstatussource", 0);
                    String whatsappStatusPath;
                    // Status source 0 means the regular status path, 1 the business one; any other
                    // value leaves the click without effect.
                    if (currentStatusSource != 0) {
                        if (currentStatusSource != 1) {
                            return;
                        }
                        whatsappStatusPath = Paths.getWhatsappBusinessStatusPath();
                    }
                    else {
                        whatsappStatusPath = Paths.getWhatsappStatusPath();
                    }
                    whatsappRecentVideosFragment.openStatusFolder(whatsappStatusPath);
                }
                catch (Exception ex2) {
                    final Intent intent = new Intent();
                    intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                    whatsappRecentVideosFragment.startActivityForResult(intent, 1234);
                }
                return;
            }
            case 3: {
                final ExitBottomSheetFragment exitBottomSheetFragment = (ExitBottomSheetFragment)this.target;
                exitBottomSheetFragment.activity.finish();
                return;
            }
            case 2: {
                final DirectChatFragment directChatFragment = (DirectChatFragment)this.target;
                final int default_STYLE = DirectChatFragment.DEFAULT_STYLE;
                directChatFragment.hideKeyboard();
                final PhoneNumber parsePhoneNumber = directChatFragment.parsePhoneNumber();
                if (parsePhoneNumber != null) {
                    final PhoneNumberUtil phoneUtil = directChatFragment.phoneUtil;
                    Objects.requireNonNull(phoneUtil);
                    // International format, for example "+91 98765 43210".
                    String e164Format = phoneUtil.format(parsePhoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
                    // The number is parsed a second time to check validity separately from the
                    // formatted text.
                    final PhoneNumber parsePhoneNumber2 = directChatFragment.parsePhoneNumber();
                    boolean isValid = parsePhoneNumber2 != null && directChatFragment.phoneUtil.isValidNumber(parsePhoneNumber2);
                    if (isValid) {
                        // Dashes, spaces and later "+" are removed so only digits go into the
                        // wa.me link.
                        final String replace = e164Format.replace("-", "").replace(" ", "");
                        final Context applicationContext = directChatFragment.getActivity();
                        final String string = "https://wa.me/" + replace.replace("+", "");
                        final ArrayList list3 = new ArrayList<Intent>();
                        new Intent("android.intent.action.VIEW", Uri.parse(string));
                        final Intent intent2 = new Intent("android.intent.action.SEND");
                        intent2.setType("text/plain");
                        final List<ResolveInfo> queryIntentActivities = applicationContext.getPackageManager().queryIntentActivities(intent2, 0);
                        final List<Intent> list4 = new ArrayList<Intent>();
                        for (final ResolveInfo resolveInfo : queryIntentActivities) {
                            final String packageName = resolveInfo.activityInfo.packageName;
                            if (packageName.contains("com.whatsapp") || packageName.contains("com.whatsapp.w4b")) {
                                final Intent intent3 = new Intent("android.intent.action.SEND");
                                intent3.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                                intent3.setType("text/plain");
                                ((ArrayList<Intent>)list4).add(intent3);
                            }
                        }
                        final Intent[] extraIntents = ((ArrayList<Intent>)list4).toArray(new Intent[0]);
                        final Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse(string));
                        final List<ResolveInfo> queryIntentActivities2 = directChatFragment.getActivity().getPackageManager().queryIntentActivities(intent4, 0);
                        for (final ResolveInfo resolveInfo2 : queryIntentActivities2) {
                            final String packageName2 = resolveInfo2.activityInfo.packageName;
                            final String name = resolveInfo2.activityInfo.name;
                            if (packageName2.contains("com.whatsapp") || packageName2.contains("com.whatsapp.w4b")) {
                                final Intent intent5 = new Intent("android.intent.action.VIEW", Uri.parse(string));
                                intent5.setComponent(new ComponentName(packageName2, name));
                                list3.add(intent5);
                            }
                        }
                        // no WhatsApp app can open the link
                        if (list3.isEmpty()) {
                            Toast.makeText(applicationContext, (CharSequence)applicationContext.getString(R.string.no_apps_to_share), 0).show();
                            return;
                        }
                        // The first matching intent is the chooser's main target; the rest are
                        // offered as extra choices.
                        final Intent chooser = Intent.createChooser((Intent)list3.remove(0), (CharSequence)"Open with");
                        // The extra choices are only added when some WhatsApp app also handles
                        // plain-text sends.
                        if (extraIntents.length > 0) {
                            chooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[])list3.toArray(new Parcelable[0]));
                        }
                        else {
                            Toast.makeText(applicationContext, (CharSequence)applicationContext.getString(R.string.no_apps_to_share), 0).show();
                        }
                        // Starting the chooser needs the hosting activity's context; a
                        // detached fragment throws.
                        directChatFragment.startActivity(chooser);
                        return;
                    }
                }
                // Reached when the input cannot be parsed or fails validation.
                directChatFragment.phoneNumberInput.setError((CharSequence)directChatFragment.getString(R.string.enter_a_val_number));
                return;
            }
            case 1: {
                final BillingDialogFragment billingDialogFragment = (BillingDialogFragment)this.target;
                final int default_STYLE2 = BillingDialogFragment.DEFAULT_STYLE;
                billingDialogFragment.dismiss();
                return;
            }
            case 0: {
                ((Dialog)this.target).dismiss();
                return;
            }
        }
    }

    public MultiActionClickListener(Dialog target) {
        this.action = 0;
        this.target = target;
    }

    public MultiActionClickListener(BillingDialogFragment target) {
        this.action = 1;
        this.target = target;
    }

    public MultiActionClickListener(DirectChatFragment target) {
        this.action = 2;
        this.target = target;
    }

    public MultiActionClickListener(ExitBottomSheetFragment target) {
        this.action = 3;
        this.target = target;
    }

    public MultiActionClickListener(WhatsappRecentVideosFragment target) {
        this.action = 4;
        this.target = target;
    }

    public MultiActionClickListener(WhatsappRecentVideosFragmentNew target) {
        this.action = 5;
        this.target = target;
    }

    public MultiActionClickListener(WhatsappSavedFragment target) {
        this.action = 6;
        this.target = target;
    }
}
