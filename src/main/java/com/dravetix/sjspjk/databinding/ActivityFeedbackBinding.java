/*
 * Binds the activity_feedback layout: a LinearLayout root holding an ad container, the etContent
 * EditText, and the llSubmit and tvInputNumber text views. Every way to get an instance ends in
 * bind. bind requires all four ids to resolve and otherwise throws a NullPointerException with the
 * resource name of the first missing id.
 */
package com.dravetix.sjspjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duoduoshipin.kanjia.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final EditText etContent;

  /**
   * Declared as a TextView, so the layout element with this id must be a TextView or one of its
   * subclasses, or bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView llSubmit;

  @NonNull
  public final TextView tvInputNumber;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull EditText etContent, @NonNull TextView llSubmit, @NonNull TextView tvInputNumber) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.etContent = etContent;
    this.llSubmit = llSubmit;
    this.tvInputNumber = tvInputNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the root that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      TextView llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.tvInputNumber;
      TextView tvInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNumber == null) {
        break missingId;
      }

      // Reached once all four lookups succeed; the cast requires a LinearLayout root.
      return new ActivityFeedbackBinding((LinearLayout) rootView, adLayout, etContent, llSubmit,
          tvInputNumber);
    }
    // For a layout without tvInputNumber, the message reads "Missing required view with ID:
    // <package>:id/tvInputNumber".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
