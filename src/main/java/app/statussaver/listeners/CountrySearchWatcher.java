/*
 * Keeps the country list filtered live as the user types into the search field. On each edit, the
 * query is stored on the adapter and the repository's countries are filtered by name. The
 * adapter's list is then patched in place with remove, insert and move notifications, so the
 * RecyclerView can animate the changes. Clearing the text reloads the full list from
 * SearchHighlight.loadCountriesJson instead. The clear icon is shown while there is text and
 * hidden when the field is empty.
 */
package app.statussaver.listeners;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;

import com.app.nativex.statussaver.CountryActivity;
import com.app.nativex.statussaver.models.CountriesModel2;

import countries.CountryRepository;
import helpers.SearchHighlight;
import helpers.SimpleTextWatcher;
import app.status.ui.CountriesAdapter;

import java.util.ArrayList;
import java.util.List;

public class CountrySearchWatcher extends SimpleTextWatcher {
    public final CountryActivity activity;
    public final ImageView clearView;

    public CountrySearchWatcher(CountryActivity a, ImageView iv) {
        super(0);
        this.activity = a;
        this.clearView = iv;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void afterTextChanged(Editable s) {
        // TextWatcher calls beforeTextChanged, then onTextChanged, then afterTextChanged. On an
        // empty field this hides the icon that onTextChanged just showed and replaces the filtered
        // list with the full one.
        if (s.length() == 0) {
            clearView.setVisibility(View.GONE);
            List<CountriesModel2> countries = new com.google.gson.Gson().fromJson(SearchHighlight.loadCountriesJson(activity), new com.google.gson.reflect.TypeToken<List<CountriesModel2>>() {
            }.getType());
            activity.adapter.setCountries(countries);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        clearView.setVisibility(View.GONE);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Stores the raw text on the adapter and rebinds every row; filtering then runs on a
        // freshly loaded repository list.
        activity.adapter.query = s.toString();
        activity.adapter.notifyDataSetChanged();
        this.setSearchQuery(s.toString(), CountryRepository.load(activity).countries);
        clearView.setVisibility(View.VISIBLE);
    }

    public void setSearchQuery(String query, List<CountriesModel2> countriesList) {
        query = query.trim();
        query = query.toLowerCase();
        final List<CountriesModel2> filteredModelList = this.filter(countriesList, query);
        // An empty match list leaves the adapter untouched, so a query that matches nothing keeps
        // showing the last non-empty result.
        if (filteredModelList.size() != 0) {
            CountriesAdapter adapter = activity.adapter;
            // Remove items that no longer match the filter.
            for (int i = adapter.countries.size() - 1; i >= 0; i--) {
                // Walking from the end keeps the indices of items not yet checked valid after each
                // removal. Membership is tested with contains, so it depends on
                // CountriesModel2.equals.
                final CountriesModel2 model = adapter.countries.get(i);
                if (!filteredModelList.contains(model)) {
                    adapter.countries.remove(i);
                    adapter.notifyItemRemoved(i);
                }
            }

            // Add items that match the filter and not already in the list.
            for (int i = 0, n = filteredModelList.size(); i < n; i++) {
                final CountriesModel2 model = filteredModelList.get(i);
                if (!adapter.countries.contains(model)) {
                    // After the removal pass the list holds only matches, in filter order, so
                    // inserting each missing match at its filtered index keeps positions aligned.
                    // Example: adapter [A, C] with filtered [A, B, C] inserts B at 1.
                    adapter.countries.add(i, model);
                    adapter.notifyItemInserted(i);
                }
            }

            // Re-order the items
            for (int toPosition = filteredModelList.size() - 1; toPosition >= 0; toPosition--) {
                // Going from the last position down, each match is moved to its filtered index.
                // Example: adapter [A, C] with filtered [C, A]: toPosition 1 finds A at 0 and
                // moves it, giving [C, A]; toPosition 0 then finds C already in place.
                final CountriesModel2 model = filteredModelList.get(toPosition);
                final int fromPosition = adapter.countries.indexOf(model);
                if (fromPosition >= 0 && fromPosition != toPosition) {
                    final CountriesModel2 moved = adapter.countries.remove(fromPosition);
                    adapter.countries.add(toPosition, moved);
                    adapter.notifyItemMoved(fromPosition, toPosition);
                }
            }
            // Scrolls to the top so the first match is in view.
            activity.recyclerView.scrollToPosition(0);
        }
    }

    private List<CountriesModel2> filter(List<CountriesModel2> models, String query) {
        // Matching is a case-insensitive substring test on the name that keeps the input order. An
        // empty query, such as all spaces after trimming, matches every country.
        final String lowerCaseQuery = query.toLowerCase();

        final List<CountriesModel2> filteredModelList = new ArrayList<>();
        for (CountriesModel2 model : models) {
            final String text = model.getName().toLowerCase();
            if (text.contains(lowerCaseQuery)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }



}
