/*
 * Gives typed access to the views of the activity_monitoring_setting layout, so callers need no
 * per-view lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * finds each required child by id and returns a binding with every field set, or throws naming the
 * first child it could not find. The root must be a LinearLayout, since bind casts it, and the
 * public rootView field is that same root object.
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

public final class ActivityMonitoringSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvCid;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  private ActivityMonitoringSettingBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout adLayout, @NonNull LinearLayout rootView, @NonNull LinearLayout llName,
      @NonNull TextView tvCid, @NonNull TextView tvDelete, @NonNull TextView tvName) {
    this.root = root;
    this.adLayout = adLayout;
    this.rootView = rootView;
    this.llName = llName;
    this.tvCid = tvCid;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMonitoringSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitoringSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. The
    // separate addView keeps the returned view as the inflated root rather than the parent, which
    // is what bind needs. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_monitoring_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitoringSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is updated before every lookup, after a break it holds the id that failed. If
    // adLayout is found but llName is not, the message ends with the resource name of llName.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // This is not a lookup: the root is cast again, so rootView and getRoot return the same
      // object.
      LinearLayout rootView0 = (LinearLayout) rootView;

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvCid;
      TextView tvCid = ViewBindings.findChildViewById(rootView, id);
      if (tvCid == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityMonitoringSettingBinding((LinearLayout) rootView, adLayout, rootView0,
          llName, tvCid, tvDelete, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
