/*
 * Binds the activity_share layout: a LinearLayout root with an ad container, an ImageView ivQrCode
 * and a TextView tvShare. inflate builds and optionally attaches the tree, then bind resolves the
 * three children in order. It returns a binding with every field set, or throws for the first
 * child not found.
 */
package com.dravetix.sjspjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duoduoshipin.kanjia.R;

public final class ActivityShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvShare;

  private ActivityShareBinding(@NonNull LinearLayout root, @NonNull LinearLayout adLayout,
      @NonNull ImageView ivQrCode, @NonNull TextView tvShare) {
    this.root = root;
    this.adLayout = adLayout;
    this.ivQrCode = ivQrCode;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches it when asked, and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Trace: with adLayout present and ivQrCode missing, tvShare is never looked up and the
    // message names ivQrCode.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a non-LinearLayout root throws ClassCastException
      // only once every child was found.
      return new ActivityShareBinding((LinearLayout) rootView, adLayout, ivQrCode, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
