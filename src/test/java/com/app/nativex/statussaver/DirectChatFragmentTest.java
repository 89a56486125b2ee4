/*
 * Robolectric tests for DirectChatFragment, each hosted in a bare AppCompatActivity that host()
 * builds after setting the emulated network country ISO, so the fragment's default country can be
 * checked. The first test follows the full path. It taps the country name, runs the
 * CountryActivity it requests, feeds that result back and types a number. It then reads the
 * chooser intent the chat button starts. text and flag read the shown country label and the colour
 * of the flag drawable.
 */
package com.app.nativex.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.nativex.statussaver.fragments.DirectChatFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** The direct chat page: pick a country, type a number, open the chat in WhatsApp. */
@RunWith(RobolectricTestRunner.class)
public class DirectChatFragmentTest {

    @Test
    public void pickedCountryAndNumberOpenWaMeLinkInWhatsapp() {
        // installWhatsapp gives WhatsApp's main activity only a launcher filter, so it also gets a
        // view filter for https links on wa.me, letting the chat link resolve to it.
        Host.installWhatsapp();
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addDataScheme("https");
        links.addDataAuthority("wa.me", null);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForActivity(new ComponentName("com.whatsapp", "com.whatsapp.Main"), links);
        AppCompatActivity host = host("");

        host.findViewById(R.id.country_name).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(CountryActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Clearing the started activities means the null check after the rejected number sees only
        // what the chat button starts, not the picker request still queued there.
        shadowOf(host).clearNextStartedActivities();
        CountryActivity picker = Robolectric.buildActivity(CountryActivity.class, pick.intent).setup().get();
        ((EditText) picker.findViewById(R.id.searchEditText)).setText("India");
        // This runs the main-looper work that the typed search posted, up to 500 ms ahead, so the
        // filtered rows are in place before one is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The rows are British Indian Ocean Territory, then India.
        picker.recyclerView.getChildAt(1).performClick();
        // The picker's result code and intent are delivered back to the host as the answer to its
        // original request, as the system would after the picker finishes.
        shadowOf(host).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("India", text(host, R.id.country_name));
        assertEquals("+91", text(host, R.id.country_code));

        EditText number = host.findViewById(R.id.numberPhone);
        // Five digits are rejected: the field gets the enter_a_val_number error and nothing is
        // started.
        number.setText("12345");
        host.findViewById(R.id.btn_initiate_chat).performClick();
        assertEquals(host.getString(R.string.enter_a_val_number), String.valueOf(number.getError()));
        assertNull(shadowOf(host).getNextStartedActivity());

        // The space is dropped and the code is put in front without its plus, so "+91" and "98765
        // 43210" give wa.me/919876543210.
        number.setText("98765 43210");
        host.findViewById(R.id.btn_initiate_chat).performClick();
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent chat = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://wa.me/919876543210", chat.getDataString());
        assertEquals("com.whatsapp", chat.getComponent().getPackageName());
    }

    @Test
    public void defaultCountryComesFromNetworkElseUnitedStates() {
        AppCompatActivity india = host("in");
        assertEquals("India", text(india, R.id.country_name));
        assertEquals("+91", text(india, R.id.country_code));

        // An empty ISO matches no country, so the United States and +1 are used.
        AppCompatActivity fallback = host("");
        assertEquals("United States", text(fallback, R.id.country_name));
        assertEquals("+1", text(fallback, R.id.country_code));
        // The fallback shows the same flag as a US network does.
        assertEquals(flag(host("us")), flag(fallback));
    }

    /** A screen showing the direct chat page, on a phone whose network reports the given country. */
    private static AppCompatActivity host(String networkIso) {
        Context app = RuntimeEnvironment.getApplication();
        // The ISO is set before the fragment is added, since the assertions read the default
        // country straight after commitNow.
        shadowOf(app.getSystemService(TelephonyManager.class)).setNetworkCountryIso(networkIso);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new DirectChatFragment()).commitNow();
        return host;
    }

    private static String text(AppCompatActivity host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    private static int flag(AppCompatActivity host) {
        // The flag is drawn as a ColorDrawable, so comparing colours compares flags.
        return ((ColorDrawable) ((ImageView) host.findViewById(R.id.flag_view)).getDrawable()).getColor();
    }
}
