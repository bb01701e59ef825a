// Hand-written in the form of a generated view binding (no binding generator runs in this build):
// layout res/layout/item_ad_view.xml.
package id.lorletia.skinpackml.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds item_ad_view, whose FrameLayout root is also the ad container. This class has no inflate,
 * so a view inflated elsewhere is passed to bind.
 */
public final class ItemAdViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  private ItemAdViewBinding(@NonNull FrameLayout rootView,
                            @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root, so adContainer and getRoot() return one view. A root that is
    // not a FrameLayout throws ClassCastException here.
    FrameLayout adContainer = (FrameLayout) rootView;

    return new ItemAdViewBinding((FrameLayout) rootView, adContainer);
  }
}
