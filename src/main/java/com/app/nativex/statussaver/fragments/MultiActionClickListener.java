/*
 * One click handler shared by several screens: each constructor takes one host type and fixes an
 * action code, and onClick switches on that code and casts target back to that host. Codes 0 and 1
 * close a dialog or the billing dialog, and 3 finishes the exit sheet's activity. Code 4 opens the
 * chosen status folder and falls back to the all-files-access settings screen, 5 fades out a
 * notifications panel, and 2 turns the typed phone number into a wa.me chat link offered through a
 * chooser. Code 6 reaches the default branch, which launches the storage-permission request when
 * one is required.
 */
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

public final class MultiActionClickListener implements View.OnClickListener
{
    /**
     * Host object whose concrete type must match action, since onClick casts it without checking.
     */
    public final Object target;
    /**
     * Set by the constructors to a value from 0 to 6; 6 has no case of its own and runs the
     * default branch.
     */
    public final int action;
    
    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            default: {
                final WhatsappSavedFragment whatsappSavedFragment = (WhatsappSavedFragment)this.target;
                final int reqCode = WhatsappSavedFragment.REQUEST_CODE;
                Objects.requireNonNull(whatsappSavedFragment);
                // When no permission request is needed the click does nothing.
                if (StorageUtils.isRequestRequired()) {
                    // Both API branches launch the same request; only from API 30 is an exception
                    // from launch caught and logged instead of thrown.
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
                // The listener is attached before startAnimation so it receives this run's
                // callbacks; updateVisibility is then called at once rather than at the end of the
                // fade.
                whatsappRecentVideosFragmentNew.fadeOutAnimation.setAnimationListener(new NotificationsHiddenListener(whatsappRecentVideosFragmentNew));
                whatsappRecentVideosFragmentNew.notificationsLayout.startAnimation(whatsappRecentVideosFragmentNew.fadeOutAnimation);
                whatsappRecentVideosFragmentNew.updateVisibility();
                return;
            }
            case 4: {
                final WhatsappRecentVideosFragment whatsappRecentVideosFragment = (WhatsappRecentVideosFragment)this.target;
                final WhatsappRecentVideosFragment.ReloadImages reloadImagesListener = WhatsappRecentVideosFragment.reloadImagesListener;
                Objects.requireNonNull(whatsappRecentVideosFragment);
                // Any exception from reading the preference or opening the folder opens the
                // all-files-access settings screen instead, started for a result with code 1234.
                try {
                    final int currentStatusSource = AppPrefs.getInstance(MyApp.instance).preferences.getInt("currentstatussource", 0);
                    String whatsappStatusPath;
                    // Source 1 picks the business path and 0 the ordinary one; any other value
                    // returns without opening a folder or reaching the settings fallback.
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
                directChatFragment.hideKeyboard();
                // A null result here, or a number the second parse finds invalid, skips to the
                // input error set at the end.
                final PhoneNumber parsePhoneNumber = directChatFragment.parsePhoneNumber();
                if (parsePhoneNumber != null) {
                    final PhoneNumberUtil phoneUtil = directChatFragment.phoneUtil;
                    Objects.requireNonNull(phoneUtil);
                    // International format, for example "+91 98765 43210".
                    String internationalFormat = phoneUtil.format(parsePhoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
                    // The number is parsed again for validation instead of reusing the first
                    // result.
                    final PhoneNumber reparsedNumber = directChatFragment.parsePhoneNumber();
                    boolean isValid = reparsedNumber != null && directChatFragment.phoneUtil.isValidNumber(reparsedNumber);
                    if (isValid) {
                        // Dashes and spaces are removed here and the plus sign when the link is
                        // built, so "+91 98765 43210" ends up as 919876543210 after the wa.me
                        // path.
                        final String digits = internationalFormat.replace("-", "").replace(" ", "");
                        final Context context = directChatFragment.getActivity();
                        final String link = "https://wa.me/" + digits.replace("+", "");
                        final List<Intent> viewIntents = new ArrayList<Intent>();
                        final Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        // Collects plain-text SEND handlers from packages whose name contains
                        // com.whatsapp; the number of matches only decides the toast below.
                        final List<ResolveInfo> sendHandlers = context.getPackageManager().queryIntentActivities(sendIntent, 0);
                        final List<Intent> sendIntents = new ArrayList<Intent>();
                        for (final ResolveInfo resolveInfo : sendHandlers) {
                            final String packageName = resolveInfo.activityInfo.packageName;
                            if (packageName.contains("com.whatsapp") || packageName.contains("com.whatsapp.w4b")) {
                                final Intent whatsappSend = new Intent(Intent.ACTION_SEND);
                                whatsappSend.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                                whatsappSend.setType("text/plain");
                                sendIntents.add(whatsappSend);
                            }
                        }
                        final Intent[] extraIntents = sendIntents.toArray(new Intent[0]);
                        final Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                        final List<ResolveInfo> viewHandlers = directChatFragment.getActivity().getPackageManager().queryIntentActivities(viewIntent, 0);
                        // Each matching handler of the link becomes an explicit intent pinned to
                        // its activity by ComponentName, so the chooser offers only those.
                        for (final ResolveInfo viewHandler : viewHandlers) {
                            final String viewPackage = viewHandler.activityInfo.packageName;
                            final String name = viewHandler.activityInfo.name;
                            if (viewPackage.contains("com.whatsapp") || viewPackage.contains("com.whatsapp.w4b")) {
                                final Intent whatsappView = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                                whatsappView.setComponent(new ComponentName(viewPackage, name));
                                viewIntents.add(whatsappView);
                            }
                        }
                        // no WhatsApp app can open the link
                        if (viewIntents.isEmpty()) {
                            Toast.makeText(context, context.getString(R.string.no_apps_to_share), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The first matching view intent becomes the chooser's main target and is
                        // removed from the list; with two matches, one is the target and one is
                        // left for the initial intents.
                        final Intent chooser = Intent.createChooser(viewIntents.remove(0), "Open with");
                        // With no matching SEND handler the toast shows and no extra targets are
                        // added, but the chooser still opens with the main target.
                        if (extraIntents.length > 0) {
                            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, viewIntents.toArray(new Parcelable[0]));
                        }
                        else {
                            Toast.makeText(context, context.getString(R.string.no_apps_to_share), Toast.LENGTH_SHORT).show();
                        }
                        directChatFragment.startActivity(chooser);
                        return;
                    }
                }
                // Reached for a null or invalid number; the message appears as the input field's
                // error.
                directChatFragment.phoneNumberInput.setError(directChatFragment.getString(R.string.enter_a_val_number));
                return;
            }
            case 1: {
                final BillingDialogFragment billingDialogFragment = (BillingDialogFragment)this.target;
                billingDialogFragment.dismiss();
                return;
            }
            case 0: {
                ((Dialog)this.target).dismiss();
                return;
            }
        }
    }

    /**
     * Each constructor pairs one host type with its action code, so the overload picked at compile
     * time decides which branch onClick runs.
     */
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
