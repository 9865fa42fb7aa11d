/*
 * Binds the bottom_sheet_update_sent_msg layout, a LinearLayout root with an EditText, a TextView
 * and a plain View. inflate creates the tree and hands it to bind. bind finds the three children
 * by id and passes them to the private constructor, or throws NullPointerException naming the
 * first id not found.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class BottomSheetUpdateSentMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final View view1;

  private BottomSheetUpdateSentMsgBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull TextView tvConfirm, @NonNull View view1) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvConfirm = tvConfirm;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUpdateSentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUpdateSentMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. Attaching happens
    // separately and needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_update_sent_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUpdateSentMsgBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If etContent and tvConfirm are found but view1 is not, the
    // block is left with id equal to R.id.view1, and that name goes into the exception.
    missingId: {
      id = R.id.etContent;
      EditText etContent = (EditText) m1_2.F(id, rootView);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) m1_2.F(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 is a plain View, so no cast applies and any view class under this id is accepted.
      View view1 = m1_2.F(id, rootView);
      if (view1 == null) {
        break missingId;
      }

      return new BottomSheetUpdateSentMsgBinding((LinearLayout) rootView, etContent, tvConfirm,
          view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
