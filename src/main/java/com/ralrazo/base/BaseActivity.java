/*
 * Base activity that runs the ImmersionBar status-bar setup once, right after the activity is
 * created.
 */
package com.ralrazo.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of the app's activities. Every screen draws its own title bar under a transparent status
 * bar; a screen that styles the bar itself overrides {@link #immersionBar()}.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the window exists; a subclass overriding immersionBar
        // replaces this default init.
        immersionBar();
    }

    public void immersionBar() {
        ImmersionBar.with(this).init();
    }
}
