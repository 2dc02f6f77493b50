/*
 * Binds the activity_camera layout: a RelativeLayout root with a TextureView named preview, a
 * titleRoot bar, a tvStart label, an ad container and six LinearLayouts whose names start with ll.
 * bind checks the ten ids in the order the fields are declared, from adLayout to tvStart. A layout
 * that lacks several of them therefore reports whichever comes first in that list. The inflate
 * overloads only build the view tree and then call bind, so all three entry points share the same
 * checks and the same exception.
 */
package com.dravetix.sjspjk.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duoduoshipin.kanjia.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llProjectionScreen;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llSwitchover;

  @NonNull
  public final LinearLayout llTransition;

  /**
   * A TextureView's SurfaceTexture becomes available only after the view is attached to a window.
   */
  @NonNull
  public final TextureView preview;

  /**
   * A RelativeLayout found by id inside the tree; it is a different view from the root that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvStart;

  private ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llProjectionScreen,
      @NonNull LinearLayout llQrCode, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llSwitchover, @NonNull LinearLayout llTransition,
      @NonNull TextureView preview, @NonNull RelativeLayout titleRoot, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.llButton = llButton;
    this.llProjectionScreen = llProjectionScreen;
    this.llQrCode = llQrCode;
    this.llSetting = llSetting;
    this.llSwitchover = llSwitchover;
    this.llTransition = llTransition;
    this.preview = preview;
    this.titleRoot = titleRoot;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llProjectionScreen;
      LinearLayout llProjectionScreen = ViewBindings.findChildViewById(rootView, id);
      if (llProjectionScreen == null) {
        break missingId;
      }

      id = R.id.llQrCode;
      LinearLayout llQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llQrCode == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llSwitchover;
      LinearLayout llSwitchover = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchover == null) {
        break missingId;
      }

      id = R.id.llTransition;
      LinearLayout llTransition = ViewBindings.findChildViewById(rootView, id);
      if (llTransition == null) {
        break missingId;
      }

      // For example, if preview and tvStart are both absent, the seven earlier lookups succeed and
      // this break reports preview.
      id = R.id.preview;
      TextureView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // All ten children were found; the root cast expects a RelativeLayout.
      return new ActivityCameraBinding((RelativeLayout) rootView, adLayout, llButton,
          llProjectionScreen, llQrCode, llSetting, llSwitchover, llTransition, preview, titleRoot,
          tvStart);
    }
    // id still holds the value from the lookup that failed, so getResourceName turns it into the
    // package:id/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
