/*
 * Binds the activity_select_purpose layout, whose root is a RelativeLayout, to typed fields. The
 * fields cover camera and monitoring entries, each with a container, an icon, a check icon and a
 * label, plus a confirm text, an ad container and a ConstraintLayout. inflate builds the tree and
 * delegates to bind. bind resolves all eleven children in order and throws on the first absent
 * one, so a returned binding never holds a null field. No public field aliases the root here, so
 * getRoot is the only handle to it.
 */
package com.dravetix.sjspjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duoduoshipin.kanjia.R;

public final class ActivitySelectPurposeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCameraCheck;

  @NonNull
  public final ImageView ivMonitoring;

  @NonNull
  public final ImageView ivMonitoringCheck;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llMonitoring;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMonitoring;

  private ActivitySelectPurposeBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout adLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView ivCamera, @NonNull ImageView ivCameraCheck, @NonNull ImageView ivMonitoring,
      @NonNull ImageView ivMonitoringCheck, @NonNull LinearLayout llCamera,
      @NonNull LinearLayout llMonitoring, @NonNull TextView tvCamera, @NonNull TextView tvConfirm,
      @NonNull TextView tvMonitoring) {
    this.root = root;
    this.adLayout = adLayout;
    this.constraintLayout = constraintLayout;
    this.ivCamera = ivCamera;
    this.ivCameraCheck = ivCameraCheck;
    this.ivMonitoring = ivMonitoring;
    this.ivMonitoringCheck = ivMonitoringCheck;
    this.llCamera = llCamera;
    this.llMonitoring = llMonitoring;
    this.tvCamera = tvCamera;
    this.tvConfirm = tvConfirm;
    this.tvMonitoring = tvMonitoring;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySelectPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps the value passed to bind
    // equal to the inflated root. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPurposeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Trace: if ivMonitoringCheck is missing, the four lookups before it succeed and id is left at
    // R.id.ivMonitoringCheck. llCamera and the later views are never searched, and the message
    // names ivMonitoringCheck.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // The id constant is R.id.constraintlayout, spelled differently from the field. Renaming
      // that id in the layout means changing this lookup, not the field.
      id = R.id.constraintlayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivCameraCheck;
      ImageView ivCameraCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraCheck == null) {
        break missingId;
      }

      id = R.id.ivMonitoring;
      ImageView ivMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (ivMonitoring == null) {
        break missingId;
      }

      id = R.id.ivMonitoringCheck;
      ImageView ivMonitoringCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivMonitoringCheck == null) {
        break missingId;
      }

      id = R.id.llCamera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llMonitoring;
      LinearLayout llMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (llMonitoring == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvMonitoring;
      TextView tvMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitoring == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups have succeeded. A root of any type
      // other than RelativeLayout therefore fails with ClassCastException rather than the
      // missing-view message.
      return new ActivitySelectPurposeBinding((RelativeLayout) rootView, adLayout, constraintLayout,
          ivCamera, ivCameraCheck, ivMonitoring, ivMonitoringCheck, llCamera, llMonitoring,
          tvCamera, tvConfirm, tvMonitoring);
    }
    // Resolves the failing id to its resource name for the message. This line runs only after a
    // break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
