/*
 * Full-screen barcode scanner that sends each decoded code down one of several lookup paths,
 * chosen by the "type" extra. The presenter runs the lookup and answers through the View
 * callbacks. Scanning goes camera permission, spotting, decode, then a presenter request, and ends
 * in either a callback that navigates or sends an event and then finishes, or scanFail, which
 * restarts spotting. mBarCode is shared between the scan and the later callbacks. The exchange
 * path also keeps mBean until the popup's onSure callback turns it into the returned event.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import android.Manifest;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.InventoryCommoditieEntity;
import com.dorsavex.erp.app.entity.SelectDataEntity;
import com.dorsavex.erp.app.entity.StoreOrderTabEntity;
import com.dorsavex.erp.app.entity.WarehousingSelectGoods;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.PermissionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 扫描条形码。type:
 * 0 换货选新商品: 查在售商品, 确认售价和数量后以事件 1118480 (DatasBean) 返回;
 * 1 盘点: 在盘点单 id 中查商品, 一个打开编辑盘点, 多个交给顺序盘点页;
 * 2 入库普通商品 / 3 入库组合商品: 查可入库的商品, 一个直接录入, 多个先选择;
 * 4 发布商品: 条码以事件 1118480 (String) 返回。
 */
public class ScanBarCodeActivity extends BaseActivity<ScanBarCodePresenter> implements ScanBarCodeContract.View,
        QRCodeView.Delegate, ScanSuccessGoodsPopup.OnSureListener {

    @BindView(R.id.zxingview)
    ZXingView mZxingview;
    @BindView(R.id.iv_flashlight)
    ImageView mIvFlashlight;
    @Inject
    ScanSuccessGoodsPopup mScanSuccessGoodsPopup;

    /**
     * Toolbar title from the launching intent; when empty the default scan title is used.
     */
    private String mTitle;
    /**
     * Lookup path selector; any value outside 0 to 3 takes the default branch of
     * onScanQRCodeSuccess.
     */
    private int mType;
    /**
     * Stock-taking document id, only read by the type 1 lookup and when opening the sequential
     * inventory screen.
     */
    private String mId;
    /**
     * Tracks whether the flashlight is currently on, so the single button can toggle it.
     */
    private boolean mFlash;
    /**
     * 换货: 扫到的商品, 在弹窗中确认售价和数量
     */
    private StoreOrderTabEntity.DataBean.DatasBean mBean;
    /**
     * Last decoded code, trimmed; getSkuProductSuccess compares results against it, so it must be
     * set before any lookup is started.
     */
    private String mBarCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_bar_code;
    }

    @Override
    public void initActivityComponent() {
        DaggerScanBarCodeComponent.builder()
                .appComponent(getAppComponent())
                .scanBarCodeModule(new ScanBarCodeModule(this, this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mTitle = intent.getStringExtra("title");
            // Defaults to 0, so an intent without "type" runs the exchange goods lookup.
            mType = intent.getIntExtra("type", 0);
            mId = intent.getStringExtra("id");
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(TextUtils.isEmpty(mTitle) ? getString(R.string.scan_bar_code) : mTitle);
        mZxingview.setDelegate(this);
        // Spotting only starts once the camera permission is granted; a denial or a cancelled
        // permission dialog shows a message and closes the screen.
        requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionUtil.OnPermissionsCallback<String[]>() {
            @Override
            public void OnGrant() {
                mZxingview.startSpotAndShowRect();
            }

            @Override
            public void OnFailure(String[] permission) {
                ToastUtils.showShort(getString(R.string.camera_permissions_are_disabled));
                finish();
            }

            @Override
            public void OnPermissionsDialogCancel() {
                ToastUtils.showShort(getString(R.string.cancellation_of_application));
                finish();
            }
        }, getString(R.string.camera_permissions_are_disabled));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera is opened on every start and closed in onStop, so it is released whenever the
        // screen is hidden and reopened when the user returns.
        mZxingview.startCamera();
    }

    @Override
    protected void onStop() {
        mZxingview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The scanner view is destroyed before the base class tears down the activity.
        mZxingview.onDestroy();
        super.onDestroy();
    }

    @OnClick(R.id.iv_flashlight)
    public void onViewClicked() {
        // The icon is swapped before the torch call and mFlash is flipped afterwards, so the icon
        // always reflects the state being switched to.
        if (!mFlash) {
            mIvFlashlight.setImageResource(R.drawable.inset_flash_light_on);
            mZxingview.openFlashlight();
        } else {
            mIvFlashlight.setImageResource(R.drawable.inset_flash_light_off);
            mZxingview.closeFlashlight();
        }
        mFlash = !mFlash;
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // A short vibration confirms each decode; it is skipped when the device has no vibrator
        // service.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(200);
        }
        // Trimmed so stray whitespace around the decoded text does not break the exact match in
        // getSkuProductSuccess or the server lookups.
        mBarCode = result.trim();
        switch (mType) {
            case 0:
                mPresenter.reqGoods(mBarCode);
                break;
            case 1:
                mPresenter.getStockTakingBarcode(mId, mBarCode);
                break;
            case 2:
            case 3:
                Map<String, Object> params = new HashMap<>();
                params.put("Keyword", mBarCode);
                params.put("StoreId", SPHelper.getStoreId());
                // Blank filters leave the search limited to the keyword, the current store and the
                // product type.
                params.put("MemberLevelId", "");
                params.put("SupplierId", "");
                // 组合商品只查组合商品
                params.put("ProductType", mType == 3 ? "3" : "0,1,2");
                params.put("ProductSkuId", "");
                params.put("ProductId", "");
                mPresenter.getSkuProduct(params);
                break;
            default:
                // No lookup for this path: the raw code is sent back as the event payload and the
                // scanner closes at once.
                EventBusUtil.sendEvent(new Event<>(1118480, mBarCode));
                finish();
                break;
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtils.showShort(getString(R.string.camera_permissions_are_disabled));
    }

    /**
     * The bean is stored so onSure can later change its price, count and subtotal before returning
     * it.
     */
    @Override
    public void reqGoodsSuccess(StoreOrderTabEntity.DataBean.DatasBean data) {
        mBean = data;
        mScanSuccessGoodsPopup.setData(data);
        mScanSuccessGoodsPopup.showPopupWindow();
    }

    @Override
    public void getStockTakingBarcodeSuccess(List<InventoryCommoditieEntity> list) {
        // 一个条码对应多个商品或批次时, 交给顺序盘点页只列这些
        if (list.size() > 1) {
            SelectDataEntity entity = new SelectDataEntity();
            entity.setList(list);
            NavigateHelper.startSequentialInventory(this, mId, entity);
        } else {
            // Only reached with exactly one item, because the presenter reports an empty or null
            // result through scanFail instead.
            NavigateHelper.startEditInventory(this, list.get(0));
        }
        finish();
    }

    /**
     * Exact barcode matches win; if none match exactly, every result is kept. For example,
     * scanning "690123" with results whose codes are "690123", "690123" and "6901234" keeps two
     * and opens the selection screen, while a single exact match goes straight to the combination
     * or common goods entry, depending on mType.
     */
    @Override
    public void getSkuProductSuccess(List<WarehousingSelectGoods> list) {
        // 条码完全相同的优先
        ArrayList<WarehousingSelectGoods> matched = new ArrayList<>();
        for (WarehousingSelectGoods goods : list) {
            if (mBarCode.equals(goods.getBarCode())) {
                matched.add(goods);
            }
        }
        if (matched.isEmpty()) {
            matched.addAll(list);
        }
        if (matched.size() > 1) {
            NavigateHelper.startSelectGoodsAct(this, matched, mType);
        } else if (mType == 3) {
            NavigateHelper.startCombinationGoodsAct(this, matched.get(0), 0);
        } else {
            NavigateHelper.startCommonGoodsAct(this, matched.get(0), 0);
        }
        finish();
    }

    @Override
    public void scanFail(String msg) {
        ToastUtils.showShort(msg);
        // Restarts recognition so the user can try another code without leaving the screen.
        mZxingview.startSpot();
    }

    /**
     * 确认实际售价和数量, 带回选择新商品界面
     */
    @Override
    public void onSure(String price, double count) {
        double actualPrice;
        try {
            actualPrice = Double.parseDouble(price);
        } catch (NumberFormatException e) {
            actualPrice = mBean.getMemberPrice();
        }
        mBean.setMemberPrice(actualPrice);
        // 弹窗数量从 1 开始, 未调整时回调为 0
        mBean.setCount(count < 1 ? 1 : count);
        mBean.setSubtotal(actualPrice * mBean.getCount());
        EventBusUtil.sendEvent(new Event<>(1118480, mBean));
        finish();
    }

    @Override
    public void onCancel() {
        // Dismissing the popup drops back to scanning; mBean stays set until the next successful
        // lookup replaces it.
        mZxingview.startSpot();
    }
}
