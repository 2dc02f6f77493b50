/*
 * Binds eleven child views of the activity_pay layout to final fields, among them three
 * LinearLayouts, a RecyclerView, a RelativeLayout and a plain spacer View. Both inflate overloads
 * end in bind. bind resolves the children in a fixed order and throws a NullPointerException
 * naming the first one absent. getRoot exposes the LinearLayout root.
 */
package com.ly.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ly.tool.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llWxPay;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries this id.
   */
  @NonNull
  public final View viewSpace;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityPayBinding(@NonNull LinearLayout root, @NonNull CheckBox checkbox,
      @NonNull EditText etUsername, @NonNull ImageView ivReturn, @NonNull LinearLayout llAliPay,
      @NonNull LinearLayout llReturn, @NonNull LinearLayout llWxPay,
      @NonNull RecyclerView recycler, @NonNull RelativeLayout top, @NonNull TextView tvProtocol,
      @NonNull TextView tvTitleCenter, @NonNull View viewSpace) {
    this.root = root;
    this.checkbox = checkbox;
    this.etUsername = etUsername;
    this.ivReturn = ivReturn;
    this.llAliPay = llAliPay;
    this.llReturn = llReturn;
    this.llWxPay = llWxPay;
    this.recycler = recycler;
    this.top = top;
    this.tvProtocol = tvProtocol;
    this.tvTitleCenter = tvTitleCenter;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params on the root element are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching is done by the explicit addView
    // below, so the returned binding wraps the layout root either way.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still pointing at
    // the missing view.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.ivReturn;
      ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.llAliPay;
      LinearLayout llAliPay = ViewBindings.findChildViewById(rootView, id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.llReturn;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.llWxPay;
      LinearLayout llWxPay = ViewBindings.findChildViewById(rootView, id);
      if (llWxPay == null) {
        break missingId;
      }

      id = R.id.recycler;
      // findChildViewById is generic, so its result is cast to the declared type. A view of a
      // different type under this id would throw ClassCastException rather than break out.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvTitleCenter;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      return new ActivityPayBinding((LinearLayout) rootView, checkbox, etUsername, ivReturn,
          llAliPay, llReturn, llWxPay, recycler, top, tvProtocol, tvTitleCenter, viewSpace);
    }
    // getResourceName gives the full package:type/name form of the id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
