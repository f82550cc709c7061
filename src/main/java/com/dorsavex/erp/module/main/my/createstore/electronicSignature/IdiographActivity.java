/*
 * Screen where the user draws a signature, ticks agreement to the protocol text and submits. The
 * drawn bitmap is written to a PNG in the cache directory, and its path is handed to the presenter
 * with the store's sid. Two flags carry the state. mIsSigned is set by touch movement on the paint
 * view and reset by clear. mIsAgree toggles on each tap of the agreement text. submit checks
 * signature, agreement and store data in that order, and stops with a toast at the first one
 * missing. submitSuccess closes the screen.
 */
package com.dorsavex.erp.module.main.my.createstore.electronicSignature;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.StoreInfoDetailEntity;
import com.dorsavex.erp.app.view.PaintView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * <pre>
 *     desc   : 电子签名 (进件向导的"电子签约")
 *     在 PaintView 上签名, tv_clear 清除重签, tv_xy 勾选同意签约协议, tv_sure 提交签名图片。
 *     extras: "data" 门店 (StoreInfoDetailEntity), "name"/"address" 协议上的商户名称和地址。
 * </pre>
 */
public class IdiographActivity extends BaseActivity<IdiographPresenter> implements IdiographContract.View {

    @BindView(R.id.paint_view)
    PaintView mPaintView;

    private StoreInfoDetailEntity mEntity;
    private String mName;
    private String mAddress;
    private boolean mIsAgree;
    private boolean mIsSigned;

    @Override
    public void initActivityComponent() {
        // The module wraps this activity as the presenter's view; inject assigns mPresenter, which
        // submit relies on.
        DaggerIdiographComponent.builder()
                .appComponent(getAppComponent())
                .idiographModule(new IdiographModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_idiograph;
    }

    @Override
    protected void initData() {
        // Any of these is null when its extra is absent; showAgree and submit check for that.
        mEntity = getIntent().getParcelableExtra("data");
        mName = getIntent().getStringExtra("name");
        mAddress = getIntent().getStringExtra("address");
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.createstore_signature_title));
        ((TextView) findViewById(R.id.tv_clear)).setText(getString(R.string.createstore_clear_signature));
        showAgree();
        // 落笔即算已签名; 返回 false 让 PaintView 自己画线
        mPaintView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_DOWN alone does not set the flag; it is set once the finger moves or
                // lifts, so even a single tap counts on lift.
                if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
                    mIsSigned = true;
                }
                return false;
            }
        });
    }

    private void showAgree() {
        TextView tvXy = findViewById(R.id.tv_xy);
        String text = getString(R.string.createstore_agree_protocol);
        // The merchant line is added when either name or address is present, and a missing one is
        // shown as empty. For example, name "A" with no address fills the address slot with "".
        if (!isEmpty(mName) || !isEmpty(mAddress)) {
            text = text + "\n" + getString(R.string.createstore_protocol_merchant, mName == null ? "" : mName, mAddress == null ? "" : mAddress);
        }
        tvXy.setText(text);
        // The tick icon is redrawn from mIsAgree on each call, so this must run after the flag
        // changes.
        tvXy.setCompoundDrawablesWithIntrinsicBounds(mIsAgree ? android.R.drawable.checkbox_on_background
                : android.R.drawable.checkbox_off_background, 0, 0, 0);
    }

    @OnClick({R.id.tv_clear, R.id.tv_xy, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                // Clearing also resets mIsSigned, so the signature check fails until the user
                // draws again.
                mPaintView.clear();
                mIsSigned = false;
                break;
            case R.id.tv_xy:
                mIsAgree = !mIsAgree;
                showAgree();
                break;
            case R.id.tv_sure:
                submit();
                break;
        }
    }

    private void submit() {
        // Both the touch flag and a non-null bitmap are required before going on.
        if (!mIsSigned || mPaintView.getCachebBitmap() == null) {
            ToastUtils.showShort(getString(R.string.createstore_please_sign));
            return;
        }
        if (!mIsAgree) {
            ToastUtils.showShort(getString(R.string.createstore_please_agree_protocol));
            return;
        }
        // The sid comes from the store info, so a missing entity or store info stops here, before
        // any file is written.
        if (mEntity == null || mEntity.getStoreInfo() == null) {
            ToastUtils.showShort(getString(R.string.data_exception));
            return;
        }
        // The timestamp gives each attempt a new file name.
        File file = new File(getCacheDir(), "signature_" + System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream even when writing fails; on IOException nothing is
        // sent to the presenter.
        try (FileOutputStream out = new FileOutputStream(file)) {
            mPaintView.getCachebBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            ToastUtils.showShort(getString(R.string.data_exception));
            return;
        }
        // The path is absolute so the presenter can open it directly with new File.
        mPresenter.submit(file.getAbsolutePath(), mEntity.getStoreInfo().getSid());
    }

    @Override
    public void submitSuccess() {
        ToastUtils.showShort(getString(R.string.createstore_submit_success));
        // The screen closes only after the presenter reports that the save succeeded.
        finish();
    }
}
