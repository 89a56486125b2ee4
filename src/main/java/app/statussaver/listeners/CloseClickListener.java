/*
 * Click listener that closes either a CountryActivity or a Dialog; the constructor that was used
 * decides which.
 */
package app.statussaver.listeners;

import android.app.Dialog;
import android.view.View;

import com.app.nativex.statussaver.CountryActivity;
import com.app.nativex.statussaver.R;

public final class CloseClickListener implements View.OnClickListener {
    /**
     * 0 means an activity and 1 means a dialog; target must have the matching type or the cast in
     * onClick fails.
     */
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                CountryActivity a = (CountryActivity) target;
                a.finish();
                // Called right after finish so the exit uses the slide animations rather than the
                // default transition.
                a.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                return;
            default:
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
        }
    }

    public CloseClickListener(CountryActivity a) {

        this.mode = 0;
        this.target = a;
    }

    public CloseClickListener(Dialog d) {

        this.mode = 1;
        this.target = d;
    }

}
