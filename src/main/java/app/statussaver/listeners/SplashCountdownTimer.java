/*
 * Counts down on the splash screen, showing the whole seconds left, then opens WhatsappActivity
 * and finishes the splash.
 */
package app.statussaver.listeners;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.app.nativex.statussaver.SplashActivity;
import com.app.nativex.statussaver.WhatsappActivity;

public class SplashCountdownTimer extends CountDownTimer {
    public final SplashActivity activity;
    public SplashCountdownTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }
    @Override
    public void onTick(long millisUntilFinished) {

        // Example: 2500 ms left shows 3s and 999 ms shows 1s, because integer division drops the
        // remainder before one is added.
        activity.countdownText.setText((millisUntilFinished / 1000 + 1) + "s");
    }

    @Override
    public void onFinish() {
        activity.countdownText.setVisibility(View.GONE);
        activity.startActivity(new Intent(activity, WhatsappActivity.class));
        // finish removes the splash from the back stack, so Back does not return to it.
        activity.finish();

    }
}
