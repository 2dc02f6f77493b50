/*
 * Binds the dialog_update_camera_name layout: a LinearLayout root holding an ImageView, an
 * EditText, two TextViews and a spacer View. inflate creates the tree and delegates to bind. bind
 * finds the five children in turn and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.tool.R;

public final class DialogUpdateCameraNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View viewSpace;

  /**
   * Private, so construction goes through bind and its null checks.
   */
  private DialogUpdateCameraNameBinding(@NonNull LinearLayout root, @NonNull ImageView close,
      @NonNull EditText etName, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull View viewSpace) {
    this.root = root;
    this.close = close;
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogUpdateCameraNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateCameraNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Adding the root to it happens below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_camera_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateCameraNameBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so if tvConfirm is missing the error reports tvConfirm's
    // resource name rather than an earlier one.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new DialogUpdateCameraNameBinding((LinearLayout) rootView, close, etName, tvCancel,
          tvConfirm, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
