/*
 * Gives typed access to the activity_add_camera_input layout. Its RelativeLayout root holds an ad
 * container, a ConstraintLayout, the etCid and etPassword EditTexts, and the tvConfirm and
 * tvQrCode text views. Callers get an instance from inflate or from bind. inflate only creates the
 * view tree and hands it to bind. bind resolves the six ids in the order they are declared and
 * either returns the binding or throws with the resource name of the first id it could not find.
 */
package com.dravetix.sjspjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duoduoshipin.kanjia.R;

public final class ActivityAddCameraInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final EditText etCid;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvQrCode;

  private ActivityAddCameraInputBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull ConstraintLayout constraintlayout,
      @NonNull EditText etCid, @NonNull EditText etPassword, @NonNull TextView tvConfirm,
      @NonNull TextView tvQrCode) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.constraintlayout = constraintlayout;
    this.etCid = etCid;
    this.etPassword = etPassword;
    this.tvConfirm = tvConfirm;
    this.tvQrCode = tvQrCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCameraInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCameraInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent build the root's layout params
    // without adding the root to it. The addView below does the adding when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_camera_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCameraInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.constraintlayout;
      // The lookup is generic, so a view whose class differs from the declared type fails on this
      // assignment with a ClassCastException rather than returning null.
      ConstraintLayout constraintlayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayout == null) {
        break missingId;
      }

      id = R.id.etCid;
      EditText etCid = ViewBindings.findChildViewById(rootView, id);
      if (etCid == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvQrCode;
      TextView tvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded; the root cast requires a RelativeLayout
      // at the top of the layout.
      return new ActivityAddCameraInputBinding((RelativeLayout) rootView, adLayout,
          constraintlayout, etCid, etPassword, tvConfirm, tvQrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, "Missing required view with ID: <package>:id/etPassword" when etPassword is the
    // only absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
