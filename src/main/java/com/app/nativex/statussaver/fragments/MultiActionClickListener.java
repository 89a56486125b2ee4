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

import androidx.fragment.app.FragmentHostCallback;

import com.app.nativex.statussaver.MyApp;
import com.app.nativex.statussaver.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;

import compat.ContextCompat;
import phonenumbers.NumberFormat;
import phonenumbers.PhoneMetadata;
import phonenumbers.PhoneNumber;
import phonenumbers.PhoneNumberUtil;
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
                // Without storage access the click does nothing.
                if (StorageUtils.hasStorageAccess()) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        try {
                            whatsappSavedFragment.folderLauncher.a(Paths.STATUS_URI, null);
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    else {
                        whatsappSavedFragment.folderLauncher.a(Paths.STATUS_URI, null);
                    }
                    return;
                }
                break;
            }
            case 5: {
                final WhatsappRecentVideosFragmentNew whatsappRecentVideosFragmentNew = (WhatsappRecentVideosFragmentNew)this.target;
                whatsappRecentVideosFragmentNew.fadeOutAnimation.setAnimationListener(new WhatsappRecentVideosFragmentNew$8(whatsappRecentVideosFragmentNew));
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
                    whatsappRecentVideosFragment.p0(intent, 1234);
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
                    String e164Format;
                    // a non-empty raw input is taken as it is, otherwise the number gets formatted
                    if (parsePhoneNumber.p != 0L || !parsePhoneNumber.w || (e164Format = parsePhoneNumber.x).length() <= 0) {
                        final StringBuilder sb = new StringBuilder(20);
                        sb.setLength(0);
                        final int countryCode = parsePhoneNumber.o;
                        final String s = phoneUtil.f(parsePhoneNumber);
                        if (phoneUtil.b.containsKey(countryCode)) {
                            final PhoneMetadata metadata = phoneUtil.e(countryCode, phoneUtil.i(countryCode));
                            List<NumberFormat> list;
                            // The first list is used whenever it is non-empty, otherwise the
                            // second.
                            if (metadata.l0.size() != 0) {
                                list = metadata.l0;
                            }
                            else {
                                list = metadata.k0;
                            }
                            final Iterator<NumberFormat> iterator = list.iterator();
                            NumberFormat numberFormat;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    numberFormat = null;
                                    break;
                                }
                                numberFormat = iterator.next();
                                final int size = numberFormat.q.size();
                                // A format applies when its last leading-digits pattern matches
                                // the start of the number (or it has none) and its full pattern
                                // matches the whole number.
                                if (size == 0 || phoneUtil.e.a(numberFormat.q.get(size - 1)).matcher(s).lookingAt()) {
                                    if (phoneUtil.e.a(numberFormat.o).matcher(s).matches()) {
                                        break;
                                    }
                                }
                            }
                            if (numberFormat != null) {
                                final String replacement = numberFormat.p;
                                sb.append(phoneUtil.e.a(numberFormat.o).matcher(s).replaceAll(replacement));
                            }
                            else {
                                sb.append(s);
                            }
                            if (parsePhoneNumber.q && parsePhoneNumber.r.length() > 0) {
                                sb.append(metadata.d0 ? metadata.e0 : " ext. ");
                                sb.append(parsePhoneNumber.r);
                            }
                            phoneUtil.q(countryCode, 2, sb);
                        }
                        else {
                            sb.append(s);
                        }
                        e164Format = sb.toString();
                    }
                    // The number is parsed a second time to check validity separately from the
                    // formatted text.
                    final PhoneNumber parsePhoneNumber2 = directChatFragment.parsePhoneNumber();
                    boolean isValid = false;
                    if (parsePhoneNumber2 != null) {
                        final PhoneNumberUtil phoneUtil2 = directChatFragment.phoneUtil;
                        Objects.requireNonNull(phoneUtil2);
                        final int numberCountryCode = parsePhoneNumber2.o;
                        final List<String> list2 = phoneUtil2.b.get(numberCountryCode);
                        String regionCode;
                        if (list2 == null) {
                            PhoneNumberUtil.h.log(Level.INFO, "Missing/invalid country_code (" + numberCountryCode + ")");
                            regionCode = null;
                        }
                        else if (list2.size() == 1) {
                            regionCode = list2.get(0);
                        }
                        else {
                            final String number = phoneUtil2.f(parsePhoneNumber2);
                            final Iterator<String> iterator2 = list2.iterator();
                            while (true) {
                                regionCode = null;
                                if (!iterator2.hasNext()) {
                                    break;
                                }
                                final String s2 = iterator2.next();
                                final PhoneMetadata regionMetadata = phoneUtil2.d(s2);
                                boolean found;
                                if (regionMetadata.n0) {
                                    found = phoneUtil2.e.a(regionMetadata.o0).matcher(number).lookingAt();
                                }
                                else {
                                    found = phoneUtil2.h(number, regionMetadata) != 12;
                                }
                                if (found) {
                                    regionCode = s2;
                                    break;
                                }
                            }
                        }
                        final int metadataCountryCode = parsePhoneNumber2.o;
                        final PhoneMetadata metadata2 = phoneUtil2.e(metadataCountryCode, regionCode);
                        if (metadata2 != null) {
                            boolean countryMatches = true;
                            // "001" is skipped here, so no registered region is looked up for it.
                            if (!"001".equals(regionCode)) {
                                final PhoneMetadata registeredMetadata = phoneUtil2.d(regionCode);
                                if (registeredMetadata == null) {
                                    // Thrown if the resolved region has no metadata, including
                                    // when no region matched.
                                    throw new IllegalArgumentException("Invalid region code: " + regionCode);
                                }
                                countryMatches = metadataCountryCode == registeredMetadata.X;
                            }
                            if (countryMatches) {
                                isValid = (phoneUtil2.h(phoneUtil2.f(parsePhoneNumber2), metadata2) != 12);
                            }
                        }
                    }
                    if (isValid) {
                        // Dashes, spaces and later "+" are removed so only digits go into the
                        // wa.me link.
                        final String replace = e164Format.replace("-", "").replace(" ", "");
                        final Context applicationContext = directChatFragment.f();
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
                        final List<ResolveInfo> queryIntentActivities2 = directChatFragment.f().getPackageManager().queryIntentActivities(intent4, 0);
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
                            Toast.makeText(applicationContext, (CharSequence)"R.string.no_apps_to_share", 0).show();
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
                            Toast.makeText(applicationContext, (CharSequence)"R.string.no_apps_to_share", 0).show();
                        }
                        final FragmentHostCallback mHost = directChatFragment.H;
                        if (mHost == null) {
                            // Starting the chooser needs the hosting activity's context; a
                            // detached fragment throws.
                            throw new IllegalStateException("Fragment " + directChatFragment + " not attached to Activity");
                        }
                        final Context hostContext = mHost.p;
                        Object instance = ContextCompat.a;
                        ContextCompat.a_3.b(hostContext, chooser, null);
                        return;
                    }
                }
                // Reached when the input cannot be parsed or fails validation.
                directChatFragment.numberInput.setError((CharSequence)directChatFragment.B(R.string.enter_a_val_number));
                return;
            }
            case 1: {
                final BillingDialogFragment billingDialogFragment = (BillingDialogFragment)this.target;
                final int default_STYLE2 = BillingDialogFragment.DEFAULT_STYLE;
                billingDialogFragment.q0(false, false);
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
