/*
 * Handles two actions of a promotion dialog: kind 0 opens the dialog's custom-tab URL as a plain
 * link and leaves the dialog open; any other kind dismisses the dialog and then calls its
 * onDismiss callback.
 */
package app.feedback;

import android.content.Context;
import android.view.View;

import app.prefs.AppUtils;

import endorse.EndorseData;

public final class LinkClickListener implements View.OnClickListener {
    // Selects which action this listener performs.
    public final int kind;
    public final EndorseDialog owner;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    EndorseDialog owner = this.owner;
                    Context context = owner.requireContext();
                    EndorseData data = owner.data;
                    // A null data or customTabUrl is passed on as the text "null".
                    AppUtils.openUrl(context, String.valueOf(data == null ? null : data.customTabUrl));
                    return;
                }
            default:
                {
                    EndorseDialog owner = this.owner;
                    // The callback is invoked after dismiss(), so whatever it does follows the
                    // closing dialog.
                    owner.dismiss();
                    owner.onDismiss.invoke();
                    return;
                }
        }
    }

    public LinkClickListener(EndorseDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
