/*
 * Handles two buttons of a retry dialog: kind 0 closes the hosting activity, and any other kind
 * dismisses the dialog and then runs its onDismiss callback.
 */
package app.feedback;

import android.app.Activity;
import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    // Selects which action this listener performs.
    public final int kind;
    public final RetryDialog owner;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    RetryDialog owner = this.owner;
                    Activity activity = owner.getActivity();
                    // getActivity returns null once the dialog is detached, and the click then
                    // does nothing.
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
            default:
                {
                    RetryDialog owner = this.owner;
                    owner.dismiss();
                    // Runs after dismiss(), so the callback sees a dialog that is already closing.
                    owner.onDismiss.invoke();
                    return;
                }
        }
    }

    public FinishClickListener(RetryDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
