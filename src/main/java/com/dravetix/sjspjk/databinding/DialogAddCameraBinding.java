/*
 * Binds the dialog_add_camera layout, whose root is a LinearLayout, to four TextView children that
 * bind locates by id. The one-argument inflate passes no parent and no attach flag. The
 * three-argument one inflates, optionally adds the root to the parent, then delegates to bind,
 * which either returns the binding or throws NullPointerException naming the first missing id.
 */
package com.dravetix.sjspjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duoduoshipin.kanjia.R;

public final class DialogAddCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInputAdd;

  @NonNull
  public final TextView tvQrcodeAdd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after all four lookups succeed, so every field is non-null
   * once an instance exists.
   */
  private DialogAddCameraBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvInputAdd, @NonNull TextView tvQrcodeAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvInputAdd = tvInputAdd;
    this.tvQrcodeAdd = tvQrcodeAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container; use the
    // three-argument overload when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCameraBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of the labeled block with id still set to the view that was
    // not found, so the remaining lookups are skipped.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvInputAdd;
      TextView tvInputAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvInputAdd == null) {
        break missingId;
      }

      id = R.id.tvQrcodeAdd;
      TextView tvQrcodeAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeAdd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding any other root type throws
      // ClassCastException even when all four children are present.
      return new DialogAddCameraBinding((LinearLayout) rootView, tvCancel, tvInputAdd, tvQrcodeAdd,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
