// Hand-written in the form of a generated view binding (no binding generator runs in this build):
// layout res/layout/item_google_ad.xml.
package id.lorletia.skinpackml.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.gms.ads.nativead.NativeAdView;
import id.lorletia.skinpackml.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds item_google_ad, whose root is a Google Mobile Ads NativeAdView. No child views are held,
 * so any asset views have to be looked up on getRoot().
 */
public final class ItemGoogleAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  private ItemGoogleAdBinding(@NonNull NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoogleAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Added to parent only when asked; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_google_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  private static ItemGoogleAdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The null check above covers only a null view; a root that is not a NativeAdView throws
    // ClassCastException here.
    return new ItemGoogleAdBinding((NativeAdView) rootView);
  }
}
