package controls;

import android.view.View;

/**
 * Holds the button that ActionClickListener kind 1 clicks on the user's behalf.
 */
public final class ButtonHolder {
    public final View button;

    public ButtonHolder(View button) {
        this.button = button;
    }
}
