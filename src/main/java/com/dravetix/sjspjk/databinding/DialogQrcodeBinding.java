/*
 * Binds the dialog_qrcode layout to fields for two ImageView children, two TextView children and
 * the LinearLayout root. inflate builds the view tree and hands its root to bind. bind checks
 * ivClose, ivQrCode, tvCid and tvTitle in that order and throws NullPointerException naming the
 * first one absent, so a returned binding always holds all four.
 */
package com.dravetix.sjspjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duoduoshipin.kanjia.R;

public final class DialogQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvCid;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; the fields are final and assigned once here, so a binding cannot be re-pointed at
   * another view tree.
   */
  private DialogQrcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivQrCode, @NonNull TextView tvCid, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.tvCid = tvCid;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching happens through addView only after
    // inflation, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tvCid;
      TextView tvCid = ViewBindings.findChildViewById(rootView, id);
      if (tvCid == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if all four lookups succeeded; the root cast requires the bound view to be a
      // LinearLayout.
      return new DialogQrcodeBinding((LinearLayout) rootView, ivClose, ivQrCode, tvCid, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
