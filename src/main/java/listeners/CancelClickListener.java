/*
 * Dismisses the BaseDialogFragment given at construction whenever the view it is set on is
 * clicked; each instance serves one dialog.
 */
package listeners;

import android.view.View;

import app.prefs.BaseDialogFragment;

/**
 * Closes the dialog it belongs to.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final BaseDialogFragment dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }

    public CancelClickListener(BaseDialogFragment dialog) {
        this.dialog = dialog;
    }
}
