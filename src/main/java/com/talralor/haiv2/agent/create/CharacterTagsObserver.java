package com.talralor.haiv2.agent.create;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.google.common.collect.m1_2;
import com.talralor.haiv2.R;
import com.talralor.haiv2.agent.create.data.AutoGenCharacterBean;
import com.talralor.haiv2.databinding.UgcTagItemBinding;

import java.util.List;

import appbar.DispatchClickListener;
import layout.TagLayoutParams;

public final class CharacterTagsObserver implements Observer {
    public final UgcCreateCharacterActivity activity;
    public final int mode;

    public CharacterTagsObserver(UgcCreateCharacterActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            default:
                List<String> list = (List) obj;
                // The form is revalidated before any view work, on every tag change, including an
                // empty list.
                UgcCreateCharacterActivity.validateForm(activity);

                // Chips are rebuilt from scratch on each change, so no chip from the previous list
                // remains.
                activity.binding.flSelectedTags.removeAllViews();

                if (list != null && !list.isEmpty()) {
                    for (final String tag : list) {
                        UgcTagItemBinding inflate = UgcTagItemBinding.inflate(activity.getLayoutInflater());
                        inflate.tvTag.setText(tag);
                        inflate.ivDelete.setVisibility(View.VISIBLE);
                        // Chips here are always selected with the delete icon visible, since every
                        // item in this list is a chosen tag.
                        inflate.getRoot().setSelected(true);

                        inflate.ivDelete.setOnClickListener(new androidx.appcompat.widget.c_2(this, 2, tag));

                        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the chip width follows its
                        // text.
                        ViewGroup.MarginLayoutParams marginLayoutParams = new TagLayoutParams(-2, m1_2.D(activity, 34.0F));
                        marginLayoutParams.setMargins(0, m1_2.D(activity, 4.0F), m1_2.D(activity, 8.0F), m1_2.D(activity, 4.0F));
                        inflate.getRoot().setLayoutParams(marginLayoutParams);
                        activity.binding.flSelectedTags.addView(inflate.getRoot());
                    }

                    // Add button only while fewer than 5 tags are selected
                    if (list.size() < 5) {
                        // Example: 3 tags give 3 chips plus this button, 4 children in all; 5 tags
                        // give 5 chips and no button.
                        ImageView imageView = new ImageView(activity);
                        imageView.setImageResource(R.drawable.ic_add_tag);

                        ViewGroup.MarginLayoutParams plusParams = new TagLayoutParams(m1_2.D(activity, 28.0f), m1_2.D(activity, 28.0f));
                        plusParams.setMargins(0, m1_2.D(activity, 4.0f), m1_2.D(activity, 8.0f), m1_2.D(activity, 4.0f));

                        imageView.setLayoutParams(plusParams);
                        activity.binding.flSelectedTags.addView(imageView);
                        imageView.setOnClickListener(new DispatchClickListener(this, 4));

                    }

                    activity.binding.flSelectedTags.setVisibility(View.VISIBLE);
                    activity.binding.llEmptyTag.setVisibility(View.GONE);
                } else {
                    // A null list is treated the same as an empty one.
                    activity.binding.flSelectedTags.setVisibility(View.GONE);
                    activity.binding.llEmptyTag.setVisibility(View.VISIBLE);
                }
                break;
            case 0:
                AutoGenCharacterBean m = (AutoGenCharacterBean) obj;
                // The example field is passed back as it currently reads on screen, so generation
                // keeps what the user typed there; the other four fields come from the generated
                // bean.
                UgcCreateCharacterActivity.saveDraft(
                        m.name,
                        m.introduction,
                        m.initialMessage,
                        this.activity.binding.etExample.getText().toString(),
                        m.eyeCatchingIntroduction
                );
                // Refilling must follow saveDraft so the form shows the generated values.
                this.activity.restoreDraftFields();
        }
    }
}
