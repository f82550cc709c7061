/*
 * Full-screen zoomable viewer for one image given by URL. initActivityComponent wires in the
 * presenter. initView then reads the "url" extra, starts a background Glide load and puts the
 * bitmap into the scale view once it is ready. A tap on the image clears Glide's memory cache and
 * closes the screen. With no intent it falls back to pleaseTryAgain and loads nothing.
 */
package com.dorsavex.erp.app.view.photoView;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;

public class ZoomImageActivity extends BaseActivity<ZoomImagePresenter> implements ZoomImageContract.View {
    @BindView(R.id.imageView)
    SubsamplingScaleImageView mPhotoView;
    @BindView(R.id.rootView)
    RelativeLayout mRootView;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            String imgUrl = intent.getStringExtra("url");
            // The activity itself is passed as the Glide context for the background load.
            initNetWorkImage(imgUrl,this);

            mPhotoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing Glide's memory cache before finish releases the bitmaps held for
                    // this image.
                    Glide.get(ZoomImageActivity.this).clearMemory();
                    finish();
                }
            });

            mPhotoView.setTileBackgroundColor(getResources().getColor(R.color.blue));
        } else {
            pleaseTryAgain();
        }
    }


    public void initNetWorkImage(String imgUrl, BaseActivity context) {
        // Glide's submit().get() blocks, so it runs off the main thread. The view is only touched
        // in onPostExecute, which runs on the main thread.
        // 声明为 AsyncTask<Void, Void, Bitmap>: 原始类型的 execute() 传入 Object[], doInBackground(Void...) 会抛 ClassCastException
        AsyncTask<Void, Void, Bitmap> task = new AsyncTask<Void, Void, Bitmap>() {

            @Override
            protected Bitmap doInBackground(Void... params) {
                // Stays null when the load throws, which onPostExecute treats as nothing to show.
                Bitmap bitmap = null;
                try {
                    bitmap = Glide.with(context)
                            .asBitmap()
                            .load(imgUrl)
                            .submit()
                            .get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // A failed load leaves the view blank; no message is shown.
                if (bitmap != null) {
                    try {
                        mPhotoView.setImage(ImageSource.bitmap(bitmap));
                    } catch (Exception e) {
                    }
                }
            }
        };
        task.execute();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zoom_image;
    }


    @Override
    public void initActivityComponent() {
        // The module wraps this activity as the view, so the injected presenter's root view is
        // this screen.
        DaggerZoomImageComponent
                .builder()
                .appComponent(getAppComponent())
                .zoomImageModule(new ZoomImageModule(this))
                .build()
                .inject(this);
    }

}
