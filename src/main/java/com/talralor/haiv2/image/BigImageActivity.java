/*
 * Shows one image full screen. start() passes the URL, an optional role play id and a source tag
 * as extras; onCreate reads them, loads the URL into ivContent with Glide, and routes back, save
 * and set-background taps to BigImageClickListener with codes 0, 1 and 2. The set-background
 * button is hidden when there is no role play id.
 */
package com.talralor.haiv2.image;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.talralor.haiv2.base.HaiBaseActivity;
import com.talralor.haiv2.databinding.ActivityBigimageBinding;

import bigimage.BigImageClickListener;

public class BigImageActivity extends HaiBaseActivity {

    public String url;
    public Long rolePlayId;
    public String sourceFrom;
    public ActivityBigimageBinding binding;

    public static void start(Context context, String url, Long rolePlayId, String sourceFrom) {
        Intent intent = new Intent(context, BigImageActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("rolePlayId", rolePlayId);
        intent.putExtra("sourceFrom", sourceFrom);
        context.startActivity(intent);
    }

    @Override
    public final void initData() {
        binding = ActivityBigimageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // binding is read right after this call, so initData must have set it by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
            // Reads -1 when the extra is absent or was stored as a null Long, the value the check
            // below treats as no role play.
            rolePlayId = getIntent().getLongExtra("rolePlayId", -1);
            sourceFrom = getIntent().getStringExtra("sourceFrom");
        }

        binding.ivBack.setOnClickListener(new BigImageClickListener(this, 0));
        Glide.with(this).load(url).into(binding.ivContent);

        // save image
        binding.ivSave.setOnClickListener(new BigImageClickListener(this, 1));

        // set as background, only offered with a role play id
        if (rolePlayId == -1) {
            binding.ivSetBackground.setVisibility(View.GONE);
        } else {
            binding.ivSetBackground.setOnClickListener(new BigImageClickListener(this, 2));
        }
    }
}
