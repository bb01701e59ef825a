/*
 * Routes clicks on an install progress screen to one of three actions chosen by the kind passed
 * in: a please-wait toast, a status check, or starting the install.
 */
package app.feedback;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import id.lorletia.skinpackml.R;

import app.prefs.AppUtils;

public final class DialogClickListener implements View.OnClickListener {
    // Selects which action this listener performs.
    public final int kind;
    public final InstallProgressScreen screen;

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 or 1 falls to default and calls startInstall, not only kind 2.
        switch (kind) {
            case 0:
                {
                    InstallProgressScreen screen = this.screen;
                    FragmentActivity activity = screen.requireActivity();
                    // The message is read from the screen's resources, and requireActivity throws
                    // if the screen is not attached to an activity.
                    String string = screen.getResources().getString(R.string.tunggu_proses_install_belum_selesai);
                    AppUtils.showToast(activity, string);
                    return;
                }
            case 1:
                {
                    InstallProgressScreen screen = this.screen;
                    screen.checkInstallStatus();
                    return;
                }
            default:
                {
                    InstallProgressScreen screen = this.screen;
                    screen.startInstall();
                    return;
                }
        }
    }

    public DialogClickListener(InstallProgressScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }
}
