package com.ralrovel.learnpythonpro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.ralrovel.learnpythonpro.R;
import com.ralrovel.learnpythonpro.util.DataStorage;

/**
 * The launcher: applies the saved dark mode, shows the app's mark for a moment, then opens the
 * Dashboard and closes.
 */
public class SplashScreen extends AppCompatActivity {
    public static final long SPLASH_DELAY_MS = 1500;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable openDashboard = () -> {
        startActivity(new Intent(this, Dashboard.class));
        finish();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The default night mode lives in memory only: a new process starts from the saved setting.
        if ((boolean) new DataStorage(this, getString(R.string.key_user_data)).read(getString(R.string.key_dark_mode), DataStorage.TYPE_BOOLEAN)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
        handler.postDelayed(openDashboard, SPLASH_DELAY_MS);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(openDashboard);
        super.onDestroy();
    }
}
