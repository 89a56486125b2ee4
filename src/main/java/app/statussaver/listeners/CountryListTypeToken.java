/*
 * Gson type token for a list of CountriesModel2; subclassing keeps the generic type readable at
 * runtime, and the CountryActivity argument is ignored.
 */
package app.statussaver.listeners;

import com.app.nativex.statussaver.CountryActivity;
import com.app.nativex.statussaver.models.CountriesModel2;

import java.util.List;

public class CountryListTypeToken extends com.google.gson.reflect.TypeToken<List<CountriesModel2>> {
    public CountryListTypeToken(CountryActivity a) {
    }

    public CountryListTypeToken() {
    }
}
