package app.feedback;

import android.content.Context;
import android.view.View;

import app.prefs.AppUtils;
import app.prefs.PrefManager;

/**
 * Kind 0 handles the rate action; any other kind dismisses and runs the dismiss callback.
 */
public final class RateClickListener implements View.OnClickListener {
    // Selects which action this listener performs.
    public final int kind;
    public final RateScreen owner;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    RateScreen owner = this.owner;
                    // When shouldPersistRate is set, the rated flag is saved and dismiss()
                    // runs before the store opens; when it is not, the store opens with nothing
                    // saved.
                    if (RateScreen.shouldPersistRate) {
                        PrefManager prefManager = owner.getPrefManager();
                        prefManager.editor().putBoolean("spIsRate", true);
                        prefManager.editor().apply();
                        owner.dismiss();
                    }
                    // requireContext throws if the screen is no longer attached; the dismiss above
                    // only schedules the removal, so the screen is still attached here.
                    Context context = owner.requireContext();
                    AppUtils.openPlayStore(context, context.getPackageName());
                    return;
                }
            default:
                {
                    RateScreen owner = this.owner;
                    owner.dismiss();
                    owner.onDismiss.invoke();
                    return;
                }
        }
    }

    public RateClickListener(RateScreen owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
