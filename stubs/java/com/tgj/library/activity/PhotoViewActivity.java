/* Stand-in for com.tgj.library's PhotoViewActivity (the maker's helper library is not served): full-screen view of one sample image; a tap closes it. */
package com.tgj.library.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tgj.library.entity.PhotoViewEntity;

/**
 * Shows the passed entity's icon resource full screen, fitted on black, and finishes on a tap.
 * start adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, which Android requires in
 * that case.
 */
public class PhotoViewActivity extends Activity {

    private static final String EXTRA_ENTITY = "extra_photo_view_entity";

    public static void start(Context context, PhotoViewEntity entity) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putExtra(EXTRA_ENTITY, entity);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        PhotoViewEntity entity = (PhotoViewEntity) getIntent().getSerializableExtra(EXTRA_ENTITY);
        if (entity != null && entity.getIcon() != 0) {
            imageView.setImageResource(entity.getIcon());
        }
        // 点击图片关闭
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(imageView);
    }
}
