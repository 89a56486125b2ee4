package helpers;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads the bundled country list for the country picker. */
public final class SearchHighlight {

    /**
     * Returns the text of assets/countries.json, a JSON array of {"name", "dial_code", "code"},
     * or null when it cannot be read.
     */
    public static String loadCountriesJson(Context context) {
        try (InputStream in = context.getAssets().open("countries.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding waits until every byte is read, so a multibyte UTF-8 character split across
            // two reads stays whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // Callers get null instead of an exception and must handle a null text.
            return null;
        }
    }
}
