/*
 * Collects the views of the activity_monitoring layout into final fields: a TextureView preview, a
 * title bar, rows of LinearLayout buttons with their ImageView icons and TextView labels, status
 * and time texts, and full-screen views. bind looks up each view by id, treating adLayout as
 * optional and every other looked-up view as required, and throws on the first required view that
 * is missing. Unlike the other bindings here, the root is kept as a plain View with no cast. The
 * container field is set to that same root instead of being looked up.
 */
package com.dravetix.sjspjk.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duoduoshipin.kanjia.R;

public final class ActivityMonitoringBinding implements ViewBinding {
  /**
   * Typed as View, so any kind of root is accepted and no cast can fail in bind.
   */
  @NonNull
  private final View rootView;

  /**
   * May be null when the layout lacks R.id.adLayout, so callers must check before using it.
   */
  @Nullable
  public final LinearLayout adLayout;

  /**
   * Since bind passes rootView here as well, code that changes container changes the same view
   * that getRoot returns.
   */
  @NonNull
  public final View container;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivFullScreen;

  /**
   * ivFullScreen and ivFullScreen1 are two separate required ImageViews; bind fails if either is
   * absent.
   */
  @NonNull
  public final ImageView ivFullScreen1;

  @NonNull
  public final ImageView ivOnLineStatus;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayback;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final ImageView ivScreenRecording;

  @NonNull
  public final ImageView ivScreenshot;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSpeak;

  @NonNull
  public final LinearLayout llAlarm;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llPlayback;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llScreenRecording;

  @NonNull
  public final LinearLayout llScreenshot;

  @NonNull
  public final LinearLayout llSpeak;

  @NonNull
  public final TextureView preview;

  @NonNull
  public final RelativeLayout titleRoot;

  @NonNull
  public final TextView tvOnLineStatus;

  @NonNull
  public final TextView tvPlayback;

  @NonNull
  public final TextView tvScreenRecording;

  @NonNull
  public final TextView tvSpeak;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * A plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewFullScreen;

  /**
   * Private, so bind is the only way to create a binding. It receives adLayout possibly null and
   * every other argument already null-checked.
   */
  private ActivityMonitoringBinding(@NonNull View rootView, @Nullable LinearLayout adLayout,
      @NonNull View container, @NonNull ImageView ivAlarm, @NonNull ImageView ivFullScreen,
      @NonNull ImageView ivFullScreen1, @NonNull ImageView ivOnLineStatus,
      @NonNull ImageView ivPlay, @NonNull ImageView ivPlayback, @NonNull ImageView ivReturn,
      @NonNull ImageView ivScreenRecording, @NonNull ImageView ivScreenshot,
      @NonNull ImageView ivSetting, @NonNull ImageView ivSpeak, @NonNull LinearLayout llAlarm,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llPlayback,
      @NonNull LinearLayout llReturn, @NonNull LinearLayout llScreenRecording,
      @NonNull LinearLayout llScreenshot, @NonNull LinearLayout llSpeak,
      @NonNull TextureView preview, @NonNull RelativeLayout titleRoot,
      @NonNull TextView tvOnLineStatus, @NonNull TextView tvPlayback,
      @NonNull TextView tvScreenRecording, @NonNull TextView tvSpeak, @NonNull TextView tvTime,
      @NonNull TextView tvTitleCenter, @NonNull View viewFullScreen) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.container = container;
    this.ivAlarm = ivAlarm;
    this.ivFullScreen = ivFullScreen;
    this.ivFullScreen1 = ivFullScreen1;
    this.ivOnLineStatus = ivOnLineStatus;
    this.ivPlay = ivPlay;
    this.ivPlayback = ivPlayback;
    this.ivReturn = ivReturn;
    this.ivScreenRecording = ivScreenRecording;
    this.ivScreenshot = ivScreenshot;
    this.ivSetting = ivSetting;
    this.ivSpeak = ivSpeak;
    this.llAlarm = llAlarm;
    this.llButton = llButton;
    this.llPlayback = llPlayback;
    this.llReturn = llReturn;
    this.llScreenRecording = llScreenRecording;
    this.llScreenshot = llScreenshot;
    this.llSpeak = llSpeak;
    this.preview = preview;
    this.titleRoot = titleRoot;
    this.tvOnLineStatus = tvOnLineStatus;
    this.tvPlayback = tvPlayback;
    this.tvScreenRecording = tvScreenRecording;
    this.tvSpeak = tvSpeak;
    this.tvTime = tvTime;
    this.tvTitleCenter = tvTitleCenter;
    this.viewFullScreen = viewFullScreen;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root unchanged, typed as View; callers needing a specific layout type must cast
    // it themselves.
    return rootView;
  }

  @NonNull
  public static ActivityMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is built detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens afterward by hand, so the value passed to bind is the inflated root and
    // not parent. With attachToParent true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitoringBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and falls through to the throw below, with id
    // naming the required view that was not found.
    missingId: {
      // adLayout is optional, so a missing one is not an error
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, R.id.adLayout);

      // id is first set here, after the adLayout lookup, so a missing adLayout can never appear in
      // the error. For example, when ivAlarm is absent the message names R.id.ivAlarm.
      id = R.id.ivAlarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.ivFullScreen;
      ImageView ivFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen == null) {
        break missingId;
      }

      id = R.id.ivFullScreen1;
      ImageView ivFullScreen1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFullScreen1 == null) {
        break missingId;
      }

      id = R.id.ivOnLineStatus;
      ImageView ivOnLineStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOnLineStatus == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPlayback;
      ImageView ivPlayback = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayback == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ivScreenRecording;
      ImageView ivScreenRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenRecording == null) {
        break missingId;
      }

      id = R.id.ivScreenshot;
      ImageView ivScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivSpeak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.llAlarm;
      LinearLayout llAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llAlarm == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llPlayback;
      LinearLayout llPlayback = ViewBindings.findChildViewById(rootView, id);
      if (llPlayback == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.llScreenRecording;
      LinearLayout llScreenRecording = ViewBindings.findChildViewById(rootView, id);
      if (llScreenRecording == null) {
        break missingId;
      }

      id = R.id.llScreenshot;
      LinearLayout llScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (llScreenshot == null) {
        break missingId;
      }

      id = R.id.llSpeak;
      LinearLayout llSpeak = ViewBindings.findChildViewById(rootView, id);
      if (llSpeak == null) {
        break missingId;
      }

      id = R.id.preview;
      // findChildViewById returns a generic type, so the assignment compiles for any target. If
      // the view under R.id.preview were not a TextureView, the implicit cast here would throw
      // ClassCastException rather than NullPointerException.
      TextureView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      RelativeLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tvOnLineStatus;
      TextView tvOnLineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnLineStatus == null) {
        break missingId;
      }

      id = R.id.tvPlayback;
      TextView tvPlayback = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayback == null) {
        break missingId;
      }

      id = R.id.tvScreenRecording;
      TextView tvScreenRecording = ViewBindings.findChildViewById(rootView, id);
      if (tvScreenRecording == null) {
        break missingId;
      }

      id = R.id.tvSpeak;
      TextView tvSpeak = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeak == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleCenter;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.viewFullScreen;
      // Searched and null-checked like the others, so it is required even though its field type is
      // only View.
      View viewFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (viewFullScreen == null) {
        break missingId;
      }

      // the root view itself serves as the container
      return new ActivityMonitoringBinding(rootView, adLayout, rootView, ivAlarm, ivFullScreen,
          ivFullScreen1, ivOnLineStatus, ivPlay, ivPlayback, ivReturn, ivScreenRecording,
          ivScreenshot, ivSetting, ivSpeak, llAlarm, llButton, llPlayback, llReturn,
          llScreenRecording, llScreenshot, llSpeak, preview, titleRoot, tvOnLineStatus, tvPlayback,
          tvScreenRecording, tvSpeak, tvTime, tvTitleCenter, viewFullScreen);
    }
    // Only reached by a break; getResourceName turns id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind, or of either inflate, see a NullPointerException whenever any required view
    // is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
