/*
 * Binds fragment_fl_charname: a ConstraintLayout root with a next Button, an EditText for a first
 * name and a LinearLayout input container. inflate produces the views. bind checks btnNext,
 * etFirstName and llInput in that order. The private constructor stores them in final fields,
 * which are exposed by getRoot and the public fields.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentFlCharnameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public static FragmentFlCharnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlCharnameBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only contributes layout params. Attachment is done separately below, and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fl_charname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentFlCharnameBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etFirstName, @NonNull LinearLayout llInput) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etFirstName = etFirstName;
    this.llInput = llInput;
  }

  @NonNull
  public static FragmentFlCharnameBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnNext;
      // Checked first, so if btnNext and llInput are both absent, btnNext is the one reported.
      Button btnNext = (Button) m1_2.F(R.id.btnNext, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      // A view under etFirstName that is a plain TextView, not an EditText, fails this cast with
      // ClassCastException.
      EditText etFirstName = (EditText) m1_2.F(R.id.etFirstName, rootView);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.llInput;
      LinearLayout llInput = (LinearLayout) m1_2.F(R.id.llInput, rootView);
      if (llInput == null) {
        break missingId;
      }

      // Reached only with all three children non-null. The root must be a ConstraintLayout or this
      // cast throws.
      return new FragmentFlCharnameBinding((ConstraintLayout) rootView, btnNext, etFirstName, llInput);
    }
    // id holds whichever of the three IDs was assigned last before the null result, for example
    // R.id.llInput when only the container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
