package app.translate.ui;

import android.view.View;

import app.ui.base.BaseFragment;

import learn.swahili.translate_swahili.SW.R;

/**
 * Shows the app's name and what it does.
 */
public final class AboutFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_about;
    }

    /**
     * The layout is fixed, so nothing is bound once the view exists.
     */
    @Override
    public void onViewCreated(View view) {
    }
}
