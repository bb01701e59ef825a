/*
 * Forwards a click to another view or closes a screen, with the action chosen by the constructor
 * that built the listener. Each constructor stores one target and a matching kind code. onClick
 * switches on that code and casts the target back to the type it was given, so kind and target
 * type must always agree or the cast fails. Kinds 0 to 2 call performClick on a held view, so that
 * view's own listener does the real work. Kinds 3 and 4 dismiss a screen.
 */
package app.click;

import android.view.View;


import app.feedback.FeedbackDialogFragment;
import app.feedback.InstallScreen;

import controls.ButtonHolder;

import id.lorletia.skinpackml.databinding.ItemNativeAdBinding;

import cards.CardHolder;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which action this listener performs, set by the constructor used.
    public final int kind;
    /**
     * Held as Object so one field can serve all five constructors; its real type is fixed by kind.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    CardHolder binding = (CardHolder) this.target;
                    binding.cardContainer.performClick();
                    return;
                }
            case 1:
                {
                    ButtonHolder holder = (ButtonHolder) this.target;
                    holder.button.performClick();
                    return;
                }
            case 2:
                {
                    ItemNativeAdBinding binding = (ItemNativeAdBinding) this.target;
                    binding.getRoot().performClick();
                    return;
                }
            case 3:
                {
                    InstallScreen screen = (InstallScreen) this.target;
                    // The dismiss callback is invoked only after dismiss(), in that order.
                    screen.dismiss();
                    screen.onDismiss.invoke();
                    return;
                }
            // Only kind 4 reaches default, since the constructors assign just the codes 0 to 4.
            default:
                {
                    FeedbackDialogFragment dialog = (FeedbackDialogFragment) this.target;
                    dialog.dismiss();
                    return;
                }
        }
    }

    public ActionClickListener(ButtonHolder holder) {
        kind = 1;
        this.target = holder;
    }

    public ActionClickListener(ItemNativeAdBinding binding) {
        kind = 2;
        this.target = binding;
    }

    public ActionClickListener(CardHolder binding) {
        kind = 0;
        this.target = binding;
    }

    public ActionClickListener(InstallScreen installScreen) {
        kind = 3;
        this.target = installScreen;
    }

    public ActionClickListener(FeedbackDialogFragment dialog) {
        kind = 4;
        this.target = dialog;
    }
}
