/*
 * Gives typed access to the four TextViews of the ugc_diglog_create_character_clear layout, whose
 * root is a LinearLayout. The inflate overloads produce the view tree and pass it to bind, which
 * must find all four children. The binding is only constructed after every lookup is non-null, so
 * its public fields are never null.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class UgcDiglogCreateCharacterClearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public static UgcDiglogCreateCharacterClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcDiglogCreateCharacterClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The attach, if requested, happens next via
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.ugc_diglog_create_character_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private UgcDiglogCreateCharacterClearBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvClear, @NonNull TextView tvContent,
      @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvClear = tvClear;
    this.tvContent = tvContent;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static UgcDiglogCreateCharacterClearBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Lookups run tvCancel, tvClear, tvContent, tvRetry, and the first null result breaks out with
    // id naming that child. For example, a null tvContent yields a message built from the resource
    // name of R.id.tvContent.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = (TextView) m1_2.F(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = (TextView) m1_2.F(id, rootView);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) m1_2.F(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = (TextView) m1_2.F(id, rootView);
      if (tvRetry == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type fails with
      // ClassCastException after all four children were found.
      return new UgcDiglogCreateCharacterClearBinding((LinearLayout) rootView, tvCancel, tvClear,
          tvContent, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
