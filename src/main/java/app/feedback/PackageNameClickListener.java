/*
 * Stores which of two fixed package names the user picked, under the preference key
 * spPackageNameMl, then closes the screen and runs its onDismiss callback. Kind 0 selects the
 * first name, and any other kind selects the second.
 */
package app.feedback;

import android.view.View;

import app.prefs.PrefManager;

public final class PackageNameClickListener implements View.OnClickListener {
    // Selects which game package is stored.
    public final int kind;
    public final MainScreen screen;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    MainScreen screen = this.screen;
                    PrefManager prefManager = screen.getPrefManager();
                    // The preference is written and applied before the screen is dismissed and the
                    // callback runs.
                    prefManager.editor().putString("spPackageNameMl", "com.vng.mlbbvn");
                    prefManager.editor().apply();
                    screen.dismiss();
                    screen.onDismiss.invoke();
                    return;
                }
            default:
                {
                    MainScreen screen = this.screen;
                    PrefManager prefManager = screen.getPrefManager();
                    prefManager.editor().putString("spPackageNameMl", "com.mobile.legends");
                    prefManager.editor().apply();
                    screen.dismiss();
                    screen.onDismiss.invoke();
                    return;
                }
        }
    }

    public PackageNameClickListener(MainScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }
}
