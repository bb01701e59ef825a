// Hand-written in the form of a generated view binding (no binding generator runs in this build):
// layout res/layout/activity_splash.xml.
package id.lorletia.skinpackml.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import id.lorletia.skinpackml.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Wraps the FrameLayout root of activity_splash; no child views are held as fields.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivitySplashBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout params, and the
    // returned view is attached nowhere.
    View root = inflater.inflate(R.layout.activity_splash, null, false);
    return bind(root);
  }

  @NonNull
  private static ActivitySplashBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so this check is what rejects null. The
    // cast below throws ClassCastException for a root that is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySplashBinding((FrameLayout) rootView);
  }
}
