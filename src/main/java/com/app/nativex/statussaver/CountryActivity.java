/*
 * Shows a country list that Gson parses from a bundled JSON text into CountriesModel2 items and
 * hands to a CountriesAdapter on the RecyclerView. Searching, clearing, closing and keyboard
 * hiding are each handled by a listener object built with this activity, so those listeners can
 * reach the public fields searchEditText, adapter and recyclerView directly.
 */
package com.app.nativex.statussaver;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.nativex.statussaver.models.CountriesModel2;
import com.google.gson.Gson;

import java.util.List;

import app.status.ui.CountriesAdapter;
import app.statussaver.listeners.CloseClickListener;
import app.statussaver.listeners.CountryListTypeToken;
import app.statussaver.listeners.CountrySearchWatcher;
import app.statussaver.listeners.KeyboardHideFocusListener;
import app.statussaver.listeners.MultiClickListener;
import helpers.SearchHighlight;

/**
 * Searchable country list. Tapping a row finishes with RESULT_OK and the extras "countryIso" and
 * "countryName"; close and back finish without a result.
 */
public class CountryActivity extends AppCompatActivity {
    public EditText searchEditText;
    public CountriesAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);
        searchEditText = findViewById(R.id.searchEditText);
        ImageView clearImageView = findViewById(R.id.iv_clear);
        recyclerView = findViewById(R.id.recyclerView);

        adapter = new CountriesAdapter(this);
        recyclerView.setAdapter(adapter);
        // The type token supplies the generic List<CountriesModel2> type, which Gson needs because
        // a plain class literal loses the element type.
        List<CountriesModel2> countries = new Gson().fromJson(SearchHighlight.loadCountriesJson(this), new CountryListTypeToken(this).getType());
        adapter.setCountries(countries);

        findViewById(R.id.tv_close).setOnClickListener(new CloseClickListener(this));
        clearImageView.setOnClickListener(new MultiClickListener(this));
        // The watcher also gets the clear icon, so a change of text can filter the list and update
        // that icon together.
        searchEditText.addTextChangedListener(new CountrySearchWatcher(this, clearImageView));
        searchEditText.setOnFocusChangeListener(new KeyboardHideFocusListener(this));
    }

    @Override
    public void onBackPressed() {
        // Back reuses the close listener instead of calling super, so back and the close button
        // end the screen the same way; onClick receives null as its view.
        new CloseClickListener(this).onClick(null);
    }
}
