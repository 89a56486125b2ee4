/*
 * Lets the user pick a country and type a phone number for a chat. On creation it picks the
 * country from the network's ISO code, or the US entry, and shows its flag, dial code and name.
 * The flag, code and name views each get a listener holding an intent for the country screen. A
 * result with request code 17 replaces the selected country. parsePhoneNumber joins the shown dial
 * code with the typed digits, and the terms text hides while the soft keyboard is up.
 */
package com.app.nativex.statussaver.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.nativex.statussaver.CountryActivity;
import com.app.nativex.statussaver.R;
import com.app.nativex.statussaver.models.CountriesModel2;
import com.app.nativex.statussaver.views.MontserratEditText;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.haipq.android.flagkit.FlagImageView;

import countries.CountryRepository;
import keyboard.SoftKeyboardEvents;

public class DirectChatFragment extends Fragment implements SoftKeyboardEvents.KeyboardVisibilityListener {

    public static final int DEFAULT_STYLE;


    static {
        DEFAULT_STYLE = 0;

    }

    public AppCompatTextView countryCodeView, countryNameView, initiateChatButton, termsView;
    public MontserratEditText phoneNumberInput;
    public FlagImageView flagView;

    /**
     * Fetched once in the constructor and reused by every parse.
     */
    public PhoneNumberUtil phoneUtil;
    public String regionCode;

    public CountriesModel2 selectedCountry;

    public CountryRepository.CountryList countryRepository;

    public DirectChatFragment() {
        phoneUtil = PhoneNumberUtil.getInstance();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_direct_chat, container, false);
        countryCodeView = root.findViewById(R.id.country_code);
        countryNameView = root.findViewById(R.id.country_name);
        initiateChatButton = root.findViewById(R.id.btn_initiate_chat);
        phoneNumberInput = root.findViewById(R.id.numberPhone);
        flagView = root.findViewById(R.id.flag_view);
        termsView = root.findViewById(R.id.registrationTerms);

        try {

            countryRepository = CountryRepository.load(getActivity());
            TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
            // An empty network ISO (no SIM or no network), or one the list lacks, falls back to
            // the US entry.
            regionCode = tm.getNetworkCountryIso();
            if (countryRepository.indexOfIso(regionCode) < 0) regionCode = "";

            if (regionCode.equals("")) {
                flagView.setCountryCode("US");
                int position = countryRepository.indexOfIso("US");
                selectedCountry = countryRepository.get(position);

            } else {
                flagView.setCountryCode(regionCode);
                int position = countryRepository.indexOfIso(regionCode);
                selectedCountry = countryRepository.get(position);
            }

            countryCodeView.setText(selectedCountry.getDial_code());
            countryNameView.setText(selectedCountry.getName());

            Intent intent = new Intent(getActivity(), CountryActivity.class);


            // The code, name and flag views each get a listener carrying the same country-screen
            // intent, while the chat button's listener receives only this fragment.
            countryCodeView.setOnClickListener(new DialogActionClickListener(this, intent));
            initiateChatButton.setOnClickListener(new MultiActionClickListener(this));
            countryNameView.setOnClickListener(new DirectChatClickListener(this, intent));
            flagView.setOnClickListener(new DirectChatAltClickListener(this, intent));



        } catch (Exception e) {
            // Any failure above is only printed; the views stay inflated, but the selected country
            // and the later listeners may be unset.
            e.printStackTrace();
        }

        FragmentActivity rootActivity = getActivity();
        // The keyboard watcher is set up outside the try, so the terms view still toggles even if
        // the country setup failed; its listener is assigned after construction.
        SoftKeyboardEvents softKeyboardEvents = new SoftKeyboardEvents(rootActivity);
        softKeyboardEvents.listener = this;

        return root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 17 is handled; the dial code and name shown come
        // from the list entry found by the returned ISO, not from the extras.
        if(resultCode == Activity.RESULT_OK && requestCode == 17)
        {
            String countryIso = data.getStringExtra("countryIso");
            String countryCode = data.getStringExtra("countryCode");

            flagView.setCountryCode(countryIso);
            int position = countryRepository.indexOfIso(countryIso);
            selectedCountry = countryRepository.get(position);
            countryCodeView.setText(selectedCountry.getDial_code());
            countryNameView.setText(selectedCountry.getName());

            hideKeyboard();
        }
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean keyboardVisible, int maxHeight) {


        // GONE rather than INVISIBLE gives the terms' space back to the layout while the keyboard
        // is shown.
        termsView.setVisibility(keyboardVisible ? View.GONE : View.VISIBLE);
    }



    /**
     * Builds the text as dial code plus typed digits: a dial code "+44" and input "2079460000"
     * give "+442079460000". It parses that text with the selected country's code as the default
     * region, which the library uses only when the text has no leading plus. An unparsable number
     * returns null, so callers must check.
     */
    public Phonenumber.PhoneNumber parsePhoneNumber() {

        Phonenumber.PhoneNumber phoneNumber = null;
        try {
            String countryCode = selectedCountry != null ? selectedCountry.getCode() : null;
            String phoneNo = countryCodeView.getText().toString() + phoneNumberInput.getText().toString();
            phoneNumber = this.phoneUtil.parse(phoneNo, countryCode);
        } catch (NumberParseException e) {

        }
        return phoneNumber;
    }

    public void hideKeyboard() {
        // The input field's window token tells the input method which window's keyboard to hide.
        InputMethodManager imm = (InputMethodManager) getActivity().getApplicationContext().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(phoneNumberInput.getWindowToken(), 0);
    }

}
