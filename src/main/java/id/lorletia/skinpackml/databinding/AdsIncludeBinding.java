// Hand-written in the form of a generated view binding (no binding generator runs in this build):
// layout res/layout/ads_include.xml.
package id.lorletia.skinpackml.databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import java.lang.Override;

public final class AdsIncludeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  public AdsIncludeBinding(@NonNull FrameLayout rootView,
                           @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
