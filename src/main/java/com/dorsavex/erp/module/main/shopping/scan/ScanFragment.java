/*
 * Runs the cart's scan page. A barcode comes from the camera or the input box, and the presenter
 * looks it up. getGoodsByBarCodeSuccess picks the first SKU whose code matches and asks the parent
 * cart's shopping list to add one piece. The camera runs only while the fragment is resumed and
 * its parent is not hidden. After every lookup, found or not, spotting restarts after SPOT_DELAY
 * through mSpotRunnable, but only while the camera is open. The list below shows whatever
 * setNewList last received.
 */
package com.dorsavex.erp.module.main.shopping.scan;

import android.Manifest;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.entity.CartGoodsEntity;
import com.dorsavex.erp.app.entity.GoodsEntity;
import com.dorsavex.erp.app.utils.ShoppingCartHelper;
import com.dorsavex.erp.app.view.ClearEditText;
import com.dorsavex.erp.module.main.shopping.ShoppingCartFragment;
import com.dorsavex.erp.module.main.shopping.adapter.GetOrderChildAdapter;
import com.tgj.library.utils.PermissionUtil;
import com.tgj.library.utils.VoiceUtils;
import com.tgj.library.view.QRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车的“扫码”页: 扫商品条码或手输条码, 查到的商品(规格)加一件到购物车; 下方是购物车里已选的商品
 */
public class ScanFragment extends BaseFragment<ScanPresenter> implements ScanContract.View, QRCodeView.Delegate {
    /**
     * 一次识别处理完后隔一会儿再识别, 避免同一个条码连续加购
     */
    private static final long SPOT_DELAY = 1000;

    @BindView(R.id.zxingview)
    ZXingView mZxingview;
    @BindView(R.id.iv_flashlight)
    ImageView mIvFlashlight;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.cet)
    ClearEditText mCet;
    @BindView(R.id.iv_hook)
    ImageView mIvHook;
    @BindView(R.id.tv_selected_commodities)
    TextView mTvSelectedCommodities;
    @BindView(R.id.rv)
    QRecyclerView mRecyclerView;

    /**
     * Created once per fragment instance, so it outlives view recreation; setNewList replaces its
     * contents.
     */
    private final GetOrderChildAdapter mAdapter = new GetOrderChildAdapter(new ArrayList<>());
    /**
     * Tracks what the last toggle asked for; stopScan resets it, so the first tap after restarting
     * opens the light.
     */
    private boolean isFlashlightOn;
    /**
     * True only from a granted camera start until stopScan; spotLater checks it, so a late reply
     * never restarts spotting on a stopped camera.
     */
    private boolean isCameraOpen;
    private final Runnable mSpotRunnable = new Runnable() {
        @Override
        public void run() {
            // Checked again when the delay fires, because by then the fragment may be paused and
            // the camera stopped.
            if (mZxingview != null && isResumed()) {
                mZxingview.startSpotAndShowRect();
            }
        }
    };

    public static ScanFragment newInstance() {
        return new ScanFragment();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_scan;
    }

    @Override
    protected void initComponent() {
        DaggerScanComponent.builder()
                .appComponent(getAppComponent())
                .scanModule(new ScanModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitContentView(View view) {
        super.onInitContentView(view);
        mZxingview.setDelegate(this);
        mRecyclerView.setAdapter(mAdapter);
        mCet.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchInputBarCode();
                    return true;
                }
                return false;
            }
        });
        setSelectedText();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 只有扫码页是当前页且购物车可见时才开相机
        Fragment parent = getParentFragment();
        // A null parent means no host to be hidden, so scanning starts; a hidden parent skips
        // starting the camera here.
        if (parent == null || !parent.isHidden()) {
            startScan();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopScan();
    }

    @Override
    public void onDestroyView() {
        if (mZxingview != null) {
            mZxingview.removeCallbacks(mSpotRunnable);
            mZxingview.onDestroy();
        }
        super.onDestroyView();
    }

    public void startScan() {
        if (mZxingview == null) {
            return;
        }
        // The camera starts only in OnGrant. A denial shows a toast and leaves isCameraOpen false,
        // so spotLater then does nothing.
        requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionUtil.OnPermissionsCallback<String[]>() {
            @Override
            public void OnGrant() {
                // Rechecked because the grant can arrive after the view was torn down.
                if (mZxingview != null) {
                    isCameraOpen = true;
                    mZxingview.startCamera();
                    mZxingview.startSpotAndShowRect();
                }
            }

            @Override
            public void OnFailure(String[] strings) {
                showToast(getString(R.string.receipts_camera_denied));
            }

            @Override
            public void OnPermissionsDialogCancel() {
            }
        }, getString(R.string.receipts_camera_rationale));
    }

    public void stopScan() {
        if (mZxingview != null) {
            // The pending re-spot is dropped first so it cannot fire after the camera stops.
            mZxingview.removeCallbacks(mSpotRunnable);
            mZxingview.stopCamera();
            isCameraOpen = false;
            isFlashlightOn = false;
        }
    }

    /**
     * 购物车变了: 刷新已选商品
     */
    public void setNewList(List<CartGoodsEntity> list) {
        // The adapter gets a copy, so later edits to the caller's list do not change the shown
        // data; null becomes an empty list.
        mAdapter.setNewInstance(list == null ? new ArrayList<>() : new ArrayList<>(list));
        setSelectedText();
    }

    private void setSelectedText() {
        // Null before the view is bound; calls made then only update the adapter, and
        // onInitContentView sets the text later.
        if (mTvSelectedCommodities != null) {
            mTvSelectedCommodities.setText(getString(R.string.receipts_selected_commodities,
                    String.valueOf(ShoppingCartHelper.getTotalCount(mAdapter.getData()))));
        }
    }

    @OnClick({R.id.iv_flashlight, R.id.iv_hook})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_flashlight:
                // The light is switched from the stored flag, not read from the camera.
                if (isFlashlightOn) {
                    mZxingview.closeFlashlight();
                } else {
                    mZxingview.openFlashlight();
                }
                isFlashlightOn = !isFlashlightOn;
                break;
            case R.id.iv_hook:
                searchInputBarCode();
                break;
            default:
                break;
        }
    }

    private void searchInputBarCode() {
        // The text is trimmed, so input of only spaces counts as empty and shows the prompt
        // instead of querying.
        String code = mCet.getText() == null ? "" : mCet.getText().toString().trim();
        if (isEmpty(code)) {
            showToast(getString(R.string.receipts_please_input_bar_code));
            return;
        }
        mPresenter.getGoodsByBarCode(code);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // A sound plays for every recognized code, before the lookup and whether or not anything
        // matches.
        VoiceUtils.init().playVoice();
        mPresenter.getGoodsByBarCode(result);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        showToast(getString(R.string.receipts_camera_error));
    }

    @Override
    public void getGoodsByBarCodeSuccess(String barCode, List<GoodsEntity> data) {
        GoodsEntity matchGoods = null;
        GoodsEntity.ProductSku matchSku = null;
        // Example: scanning "A1" matches goods with a single SKU whose own code is empty and whose
        // goods code is "A1". With two SKUs, an empty SKU code stays empty and never matches a
        // non-empty scan.
        for (GoodsEntity goods : data) {
            for (GoodsEntity.ProductSku sku : goods.getProductSkus()) {
                // 规格有自己的条码时按规格条码匹配, 否则单规格商品按商品条码匹配
                String skuBarCode = sku.getBarCode().isEmpty() && goods.getProductSkus().size() == 1
                        ? goods.getBarCode() : sku.getBarCode();
                if (barCode.equals(skuBarCode)) {
                    matchGoods = goods;
                    matchSku = sku;
                    break;
                }
            }
            // Only the first match across all goods is used; this break stops the outer loop
            // there.
            if (matchSku != null) {
                break;
            }
        }
        if (matchSku == null) {
            showToast(getString(R.string.receipts_goods_not_found));
        } else {
            Fragment parent = getParentFragment();
            // The add happens only when a ShoppingCartFragment hosts this page and its shopping
            // list exists; otherwise a found code adds nothing.
            if (parent instanceof ShoppingCartFragment && ((ShoppingCartFragment) parent).mShoppingListFragment != null) {
                CartGoodsEntity cartGoods = ShoppingCartHelper.createCartGoods(matchGoods, matchSku);
                // The box is cleared only when addGoods reports success, so after a rejected add
                // the typed code stays for another try.
                if (((ShoppingCartFragment) parent).mShoppingListFragment.addGoods(cartGoods, 1)) {
                    mCet.setText("");
                }
            }
        }
        // Spotting resumes whether or not a match was found.
        spotLater();
    }

    @Override
    public void getGoodsByBarCodeFail() {
        spotLater();
    }

    private void spotLater() {
        if (mZxingview != null && isCameraOpen) {
            // Removing first keeps at most one pending re-spot, so quick replies restart the delay
            // instead of stacking.
            mZxingview.removeCallbacks(mSpotRunnable);
            mZxingview.postDelayed(mSpotRunnable, SPOT_DELAY);
        }
    }
}
