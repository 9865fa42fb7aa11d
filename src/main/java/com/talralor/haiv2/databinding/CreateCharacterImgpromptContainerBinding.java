/*
 * Binds the three views of the create_character_imgprompt_container layout, two text views and an
 * editable field. The inflate overloads build the layout and hand its root to bind. Bind checks
 * each id in turn and throws at the first one that is missing, so a returned instance always holds
 * all three.
 */
package com.talralor.haiv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;

import androidx.viewbinding.ViewBinding;

public final class CreateCharacterImgpromptContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOptPrompt;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView imageTitle;

  private CreateCharacterImgpromptContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOptPrompt, @NonNull EditText editText, @NonNull TextView imageTitle) {
    this.rootView = rootView;
    this.btnOptPrompt = btnOptPrompt;
    this.editText = editText;
    this.imageTitle = imageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCharacterImgpromptContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCharacterImgpromptContainerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the caller-controlled step below, so bind gets the inflated root and
    // not the parent, which must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.create_character_imgprompt_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCharacterImgpromptContainerBinding bind(@NonNull View rootView) {
    int id;
    // A null result for btnOptPrompt, editText or image_title breaks here with id still set to
    // that lookup's id, which goes straight to the exception.
    missingId: {
      id = R.id.btnOptPrompt;
      TextView btnOptPrompt = (TextView) m1_2.F(id, rootView);
      if (btnOptPrompt == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = (EditText) m1_2.F(id, rootView);
      if (editText == null) {
        break missingId;
      }

      id = R.id.image_title;
      TextView imageTitle = (TextView) m1_2.F(id, rootView);
      if (imageTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check and fails with ClassCastException if the
      // layout's root has a different type.
      return new CreateCharacterImgpromptContainerBinding((ConstraintLayout) rootView, btnOptPrompt,
          editText, imageTitle);
    }
    // The message names the resource, for example ending in ":id/editText" when the field is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
