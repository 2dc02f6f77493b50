/*
 * Binds activity_web: a LinearLayout root holding an ad container and a LinearLayout named
 * llWebView; no WebView is referenced here. bind checks both children in order and throws for the
 * first one absent.
 */
package com.dravetix.sjspjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duoduoshipin.kanjia.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final LinearLayout llWebView;

  private ActivityWebBinding(@NonNull LinearLayout root, @NonNull LinearLayout adLayout,
      @NonNull LinearLayout llWebView) {
    this.root = root;
    this.adLayout = adLayout;
    this.llWebView = llWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the root itself; addView then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If adLayout is found but llWebView is not, id still holds R.id.llWebView and the message
    // names it.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.llWebView;
      LinearLayout llWebView = ViewBindings.findChildViewById(rootView, id);
      if (llWebView == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a non-LinearLayout root throws
      // ClassCastException here.
      return new ActivityWebBinding((LinearLayout) rootView, adLayout, llWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
