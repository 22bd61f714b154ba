/*
 * Click listener that dismisses the dialog it was built with; the exit dialog's No button uses it.
 */
package learn.swahili.translate_swahili.SW.activity;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
