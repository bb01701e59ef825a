// Hand-written in the form of a generated view binding (no binding generator runs in this build):
// layout res/layout/fragment_dialog_feedback.xml.
package id.lorletia.skinpackml.databinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import java.lang.Override;

/**
 * Bundles the feedback dialog's views: name and message inputs with their layouts, submit and
 * cancel buttons, a progress bar, a Lottie view and a nested AdsIncludeBinding. There is no
 * inflate or bind, so whoever creates it must find each view and pass it to the public
 * constructor. Nothing checks that the views come from one layout.
 */
public final class FragmentDialogFeedbackBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A nested binding, not a view; the included ads FrameLayout is reached through
   * adsInclude.frameLayout.
   */
  @NonNull
  public final AdsIncludeBinding adsInclude;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView lootie;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextInputLayout tLName;

  @NonNull
  public final TextInputLayout tlMessage;

  /**
   * Stores each argument as given. The NonNull annotations only inform tools, so a null argument
   * is accepted here and fails at its first use.
   */
  public FragmentDialogFeedbackBinding(@NonNull MaterialCardView rootView,
                                       @NonNull AdsIncludeBinding adsInclude,
                                       @NonNull AppCompatButton btnCancel,
                                       @NonNull AppCompatButton btnSubmit,
                                       @NonNull TextInputEditText etMessage,
                                       @NonNull TextInputEditText etName,
                                       @NonNull LinearLayout linearLayout,
                                       @NonNull LottieAnimationView lootie,
                                       @NonNull ProgressBar progress,
                                       @NonNull TextInputLayout tLName,
                                       @NonNull TextInputLayout tlMessage) {
    this.rootView = rootView;
    this.adsInclude = adsInclude;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etMessage = etMessage;
    this.etName = etName;
    this.linearLayout = linearLayout;
    this.lootie = lootie;
    this.progress = progress;
    this.tLName = tLName;
    this.tlMessage = tlMessage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
