/*
 * Binds activity_video_call, a ConstraintLayout root. It holds an app bar with a toolbar, a
 * floating action button, two TextureViews (preview and remoteUserView) and start and stop
 * buttons. inflate creates the tree and passes its root to bind, which resolves seven children in
 * a fixed order and throws on the first one missing. A successful bind therefore leaves all nine
 * fields non-null. The rootView field is the root itself, cast before the later lookups, so a root
 * that is not a ConstraintLayout fails with ClassCastException before fab is checked.
 */
package com.dravetix.sjspjk.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duoduoshipin.kanjia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityVideoCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextureView preview;

  @NonNull
  public final TextureView remoteUserView;

  @NonNull
  public final Button startButton;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivityVideoCallBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull TextureView preview,
      @NonNull TextureView remoteUserView, @NonNull Button startButton, @NonNull Button stopButton,
      @NonNull Toolbar toolbar) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.rootView = rootView;
    this.fab = fab;
    this.preview = preview;
    this.remoteUserView = remoteUserView;
    this.startButton = startButton;
    this.stopButton = stopButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so bind always gets the inflated root. A null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Trace: if only toolbar is missing, the six earlier lookups succeed, id ends at R.id.toolbar,
    // and the message names toolbar. Because toolbar is checked last, its absence is reported only
    // when nothing before it is missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      ConstraintLayout rootView0 = (ConstraintLayout) rootView;

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.preview;
      TextureView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.remoteUserView;
      TextureView remoteUserView = ViewBindings.findChildViewById(rootView, id);
      if (remoteUserView == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.stopButton;
      Button stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The variable is the AppCompat Toolbar. A platform android.widget.Toolbar under this id
      // would make this assignment throw ClassCastException rather than return null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityVideoCallBinding((ConstraintLayout) rootView, appBarLayout, rootView0, fab,
          preview, remoteUserView, startButton, stopButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
