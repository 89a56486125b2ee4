/*
 * Drives the country picker through Robolectric by typing into its search box and reading names
 * off the list's visible rows. It checks filtering, bold highlighting of the match, the clear
 * button, and the result returned on a row tap or on close. The rows helper idles the main looper
 * before reading, so the list has laid out the filtered data.
 */
package com.app.nativex.statussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The country picker: search, clear, pick and close. */
@RunWith(RobolectricTestRunner.class)
public class CountryActivityTest {

    @Test
    public void searchNarrowsAndHighlightsClearRestoresTapReturnsCountry() {
        CountryActivity activity = Robolectric.buildActivity(CountryActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.searchEditText);
        View clear = activity.findViewById(R.id.iv_clear);
        assertEquals("Afghanistan", rows(activity).get(0).getText().toString());

        // Letters are appended one at a time so each one fires the search watcher, as typing
        // would.
        for (char c : "indo".toCharArray()) {
            search.append(String.valueOf(c));
        }
        assertEquals(Arrays.asList("Indonesia"), names(activity));
        // Deleting a letter widens the match again.
        search.getText().delete(3, 4);
        // With "ind" a match need not start the name, as British Indian Ocean Territory shows.
        assertEquals(Arrays.asList("British Indian Ocean Territory", "India", "Indonesia"), names(activity));
        Spanned name = (Spanned) rows(activity).get(1).getText();
        // Row 1 is India, and its first bold span covers characters 0 to 3, the matched "Ind".
        StyleSpan bold = name.getSpans(0, name.length(), StyleSpan.class)[0];
        assertEquals(0, name.getSpanStart(bold));
        assertEquals(3, name.getSpanEnd(bold));
        assertEquals(View.VISIBLE, clear.getVisibility());

        clear.performClick();
        assertEquals("", search.getText().toString());
        // 242 is the full list size, so clearing brings back every country.
        assertEquals(242, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("Afghanistan", rows(activity).get(0).getText().toString());
        assertEquals(View.GONE, clear.getVisibility());

        // After "ind" is typed again, row 1 is India, so clicking that row's view, the name's
        // parent, must return IN.
        search.append("ind");
        ((View) rows(activity).get(1).getParent()).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("IN", shadowOf(activity).getResultIntent().getStringExtra("countryIso"));
        assertEquals("India", shadowOf(activity).getResultIntent().getStringExtra("countryName"));
    }

    @Test
    public void closeFinishesWithoutResult() {
        CountryActivity activity = Robolectric.buildActivity(CountryActivity.class).setup().get();
        activity.findViewById(R.id.tv_close).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    /** The name views of the rows on screen, after the list has laid out. */
    private static List<TextView> rows(CountryActivity activity) {
        // Half a second of idling lets pending filter results and the layout pass run before the
        // children are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView list = activity.recyclerView;
        List<TextView> rows = new ArrayList<>();
        // Only laid-out children are read, so the list holds the on-screen rows, not the whole
        // adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i).findViewById(R.id.country_name));
        }
        return rows;
    }

    private static List<String> names(CountryActivity activity) {
        List<String> names = new ArrayList<>();
        for (TextView row : rows(activity)) {
            names.add(row.getText().toString());
        }
        return names;
    }
}
