/*
 * Shows the splash layout and starts a SplashCountdownTimer of 3000 ms that ticks every 1000 ms;
 * the timer receives this activity, so it can reach countdownText.
 */
package com.app.nativex.statussaver;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.statussaver.listeners.SplashCountdownTimer;

/**
 * The launcher screen: counts down, then opens {@link WhatsappActivity}.
 */
public class SplashActivity extends AppCompatActivity {
    public TextView countdownText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        countdownText = findViewById(R.id.countdownText);
        new SplashCountdownTimer(this, 3000, 1000).start();
    }
}
