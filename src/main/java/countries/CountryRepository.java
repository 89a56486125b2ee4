package countries;

import android.content.Context;

import com.app.nativex.statussaver.models.CountriesModel2;
import com.google.gson.Gson;

import java.util.List;

import app.statussaver.listeners.CountryListTypeToken;
import helpers.SearchHighlight;

/** Gives the bundled country list to the direct chat screen. */
public final class CountryRepository {

    /** Reads assets/countries.json. */
    public static CountryList load(Context context) {
        // The type token keeps the element type, which erasure would otherwise lose. When the
        // asset cannot be read, the JSON text is null and Gson returns a null list.
        List<CountriesModel2> countries = new Gson().fromJson(SearchHighlight.loadCountriesJson(context), new CountryListTypeToken().getType());
        return new CountryList(countries);
    }

    /** The countries in file order. */
    public static final class CountryList {
        /**
         * This is the list passed in, not a copy, so changes to that list show here.
         */
        public final List<CountriesModel2> countries;

        public CountryList(List<CountriesModel2> countries) {
            this.countries = countries;
        }

        /** Position of the country with the given ISO code, ignoring case, or -1 if there is none. */
        public int indexOfIso(String iso) {
            for (int i = 0; i < countries.size(); i++) {
                // A null iso never matches, because equalsIgnoreCase(null) is false. Each entry's
                // code must be non-null.
                if (countries.get(i).getCode().equalsIgnoreCase(iso)) {
                    return i;
                }
            }
            return -1;
        }

        public CountriesModel2 get(int position) {
            return countries.get(position);
        }
    }
}
