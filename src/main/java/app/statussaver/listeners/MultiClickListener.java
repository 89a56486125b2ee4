/*
 * One click listener that serves three cases: clearing the country search, dismissing a dialog, or
 * returning the tapped country to the caller. The constructor picks the mode and stores the
 * matching target. onClick casts target according to mode, so the two must agree.
 */
package app.statussaver.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.app.nativex.statussaver.CountryActivity;
import com.app.nativex.statussaver.models.CountriesModel2;

import helpers.SearchHighlight;
import app.status.ui.CountriesAdapter;

import java.util.List;

public final class MultiClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                CountryActivity a = (CountryActivity) target;
                // Clearing the text and then resetting the adapter from freshly parsed JSON
                // restores the full, unfiltered country list.
                if (a.searchEditText.getText() != null) {
                    a.searchEditText.setText("");
                    List<CountriesModel2> countries = new com.google.gson.Gson().fromJson(SearchHighlight.loadCountriesJson(a), new CountryListTypeTokenB(a).getType());
                    a.adapter.setCountries(countries);
                }
                return;
            case 1:
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                return;
            default:
                // Mode 2 reaches this default branch, with target read as a country row holder.
                CountriesAdapter.CountryViewHolder countryViewHolder = (CountriesAdapter.CountryViewHolder) target;
                try {
                    // If the holder is no longer bound, its position is -1 (NO_POSITION) and get
                    // throws. The empty catch swallows the exception and the activity stays open.
                    CountriesModel2 country = countryViewHolder.adapter.countries.get(countryViewHolder.getBindingAdapterPosition());
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("countryIso", country.getCode());
                    returnIntent.putExtra("countryName", country.getName());
                    // The caller receives the country code under countryIso and the name under
                    // countryName, with RESULT_OK.
                    countryViewHolder.adapter.activity.setResult(Activity.RESULT_OK, returnIntent);
                    countryViewHolder.adapter.activity.finish();
                } catch (Exception e) {
                }
        }
    }


    public MultiClickListener(CountryActivity a) {
        this.mode = 0;
        this.target = a;
    }

    public MultiClickListener(Dialog d) {
        this.mode = 1;
        this.target = d;
    }


    public MultiClickListener(CountriesAdapter.CountryViewHolder viewHolder) {

        this.mode = 2;
        this.target = viewHolder;
    }

}
