/*
 * Hides the soft keyboard when a view loses focus, using that view's window token; gaining focus
 * does nothing.
 */
package app.statussaver.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardHideFocusListener implements View.OnFocusChangeListener {
    public final Context context;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public KeyboardHideFocusListener(Context c) {

        this.context = c;
    }

}
