package com.app.nativex.statussaver.models;

/**
 * One country of the picker list, as read by Gson from assets/countries.json: its English name,
 * its dial code (e.g. "+91") and its ISO 3166-1 alpha-2 code (e.g. "IN").
 */
public class CountriesModel2 {
    /**
     * Gson fills these public fields by name, so each field name must match its JSON key exactly.
     */
    public String name;
    public String dial_code;
    public String code;

    public CountriesModel2() {
    }

    public String getName() {
        return name;
    }

    public String getDial_code() {
        return dial_code;
    }

    public String getCode() {
        return code;
    }
}
