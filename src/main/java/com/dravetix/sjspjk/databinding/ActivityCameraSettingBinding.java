/*
 * Binds the activity_camera_setting layout, whose LinearLayout root also serves as contentRoot.
 * bind checks adLayout, llName, tvCid and tvName in turn and throws a NullPointerException naming
 * the first one that is missing. contentRoot needs no lookup because it is the root itself.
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

public final class ActivityCameraSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvCid;

  @NonNull
  public final TextView tvName;

  private ActivityCameraSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull LinearLayout contentRoot,
      @NonNull LinearLayout llName, @NonNull TextView tvCid, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.contentRoot = contentRoot;
    this.llName = llName;
    this.tvCid = tvCid;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params during inflation; the view is added to it
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      // contentRoot is the root view itself, so it is taken by a cast rather than searched for. A
      // root that is not a LinearLayout fails here with a ClassCastException instead of the
      // missing-view exception.
      LinearLayout contentRoot = (LinearLayout) rootView;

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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as contentRoot.
      return new ActivityCameraSettingBinding((LinearLayout) rootView, adLayout, contentRoot,
          llName, tvCid, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
