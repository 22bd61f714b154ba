package app.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * Sets the content view from getLayoutId(), then hands over to initViews().
 */
public abstract class BaseActivity extends AppCompatActivity {
    public enum ThemeMode {
        YES,
        NO
    }

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews(), whose view lookups would otherwise find
        // nothing.
        this.setContentView(this.getLayoutId());
        this.initViews();
    }

    /**
     * YES turns night mode on for the whole app, NO turns it off.
     */
    public final void setThemeMode(ThemeMode mode) {
        // A process-wide default: AppCompat recreates running activities to apply it.
        AppCompatDelegate.setDefaultNightMode(mode == ThemeMode.YES
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
