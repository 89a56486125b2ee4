/*
 * Shows countries as rows of name and dial code, and when a search query is set, colours and bolds
 * the first case-insensitive match of it inside each name. Callers hand in the list through
 * setCountries, which redraws every row; before that the adapter reports no rows. Each bind reads
 * the query field as it stands at that moment, so a new query shows only on rows bound afterwards.
 */
package app.status.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.statussaver.listeners.MultiClickListener;
import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.models.CountriesModel2;

import java.util.List;

public class CountriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<CountriesModel2> countries;
    public Activity activity;
    public LayoutInflater inflater;
    public String query;

    @Override

    public long getItemId(int position) {
        // Item ids are the positions themselves, so an id names a slot in the list rather than a
        // particular country.
        return position;
    }

    public void setCountries(List<CountriesModel2> countries) {
        this.countries = countries;
        // Redraws every row, as nothing here compares the old and new lists.
        notifyDataSetChanged();
    }

    public CountriesAdapter(Activity activity) {
        this.activity = activity;
        // The inflater is taken from the activity once and serves every row created later.
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.row_countries, parent, false);
        return new CountryViewHolder(view);


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CountryViewHolder countryHolder = (CountryViewHolder) holder;
        CountriesModel2 country = countries.get(position);
        try {
            String name = country.getName();
            countryHolder.nameText.setText(name);

            String dial_code = country.getDial_code();
            countryHolder.codeText.setText(dial_code);

            SpannableString spannableString = SpannableString.valueOf(country.getName());
            if (query == null) {
                countryHolder.nameText.setText(spannableString, TextView.BufferType.NORMAL);

            } else {

                if (spannableString == null)
                    return;
                // Both sides are lower-cased, so the match ignores case. For the name "India" and
                // the query "DIA", the search finds "dia" at index 2, and the spans cover indexes
                // 2 to 5, the letters "dia".
                int matchStart = TextUtils.indexOf(country.getName().toLowerCase(), query.toLowerCase());
                if (matchStart >= 0) {
                    int colorCode = androidx.core.content.ContextCompat.getColor(activity, R.color.colorSpanSearch);

                    spannableString.setSpan(new ForegroundColorSpan(colorCode), matchStart, query.length() + matchStart, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), matchStart, query.length() + matchStart, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                }
                countryHolder.nameText.setText(spannableString, TextView.BufferType.SPANNABLE);

            }
        } catch (Exception e) {
            // Any failure, such as a null name, is only logged, and the row keeps whatever text
            // was already set.
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        if (countries != null) {

            return countries.size();
        } else {
            // A null list counts as empty, so the adapter can be attached before setCountries is
            // called.
            return 0;
        }
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText, codeText;
        /** The adapter that holds this row, read by the row's click listener. */
        public final CountriesAdapter adapter = CountriesAdapter.this;


        public CountryViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.country_name);
            codeText = itemView.findViewById(R.id.country_code);

            // Each row gets its own MultiClickListener, built on that row's holder.
            itemView.setOnClickListener(new MultiClickListener(this));



        }


    }



}
