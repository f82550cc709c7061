/*
 * Reads a customer's payment code through the camera base class and sends a signed micropay
 * request for the amount the caller passed in. initData reads the amount, title and remark from
 * the extra_payment_map intent extra. initView asks for camera permission and starts the scan-line
 * animation; only a granted permission calls init to start the camera. A scan pauses the animation
 * and builds the request in unionPay, and the presenter answers through onSuccess, onError or
 * onReverseError. After onError the user can confirm to scan again, while onSuccess and a
 * confirmed onReverseError close the screen.
 */
package com.dorsavex.erp.app.view.posScan;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.AppConfig;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.EntityUtils;
import com.dorsavex.erp.app.utils.MD5;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SignUtils;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.tgj.library.utils.PermissionUtil;
import com.tgj.library.utils.TextViewUtils;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 银联扫码页面
 */
public class UnionPayScanActivity extends PosScanBaseActivity<UnionPayScanPresenter> implements UnionPayScanContract.View {
    @BindView(R.id.tv_code_amount)
    TextView tv_code_amount;
    @BindView(R.id.iv_flashlight)
    ImageView iv_flashlight;
    /**
     * Scan-line image moved up and down over the preview.
     */
    private ImageView mIv;
    private ObjectAnimator mObjectAnimator;
    /**
     * Amount text with its commas removed; unionPay passes it to AmountUtils.changeY2F to get
     * total_fee.
     */
    private String amount;
    private String remark;
    private String qr_code;//收钱码内容


    @Override
    public void initActivityComponent() {
        // Builds the component with this activity as the contract view, so the injected presenter
        // reports back to this activity.
        DaggerUnionPayScanComponent.builder().appComponent(getAppComponent()).unionPayScanModule(new UnionPayScanModule(this)).build().inject(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Expects a HashMap of strings that holds the amount, title and remark keys.
            HashMap<String, String> paymentMap = (HashMap<String, String>) intent.getSerializableExtra("extra_payment_map");
            String shownAmount = paymentMap.get("amount");
            String title = paymentMap.get("title");
            remark = paymentMap.get("remark");
            mToolbar.setTextTitle(title);
            mToolbar.setLineViewVisibility(View.GONE);
            // Passes a range from 1 to the full length, which leaves out the leading ￥ sign; for
            // "￥12.00" the range is 1 to 6.
            TextViewUtils.setDiffSizeText(tv_code_amount, "￥" + shownAmount, 1, ("￥" + shownAmount).length(), 21);
            //金额转换
            if (shownAmount.contains(",")) {
                // For example, "1,200.00" becomes "1200.00".
                amount = shownAmount.replace(",", "");
            } else {
                amount = shownAmount;
            }
        } else {
            pleaseTryAgain();   //请重试
        }
    }

    /**
     * Overrides the base initView, so init runs only from the permission-grant callback and not
     * right away.
     */
    @Override
    protected void initView() {
        //检查相机权限
        requestPermission();
        //扫描动画
        initScanLine();
    }

    private void requestPermission() {
        requestPermission(new String[]{Manifest.permission.CAMERA}, new PermissionUtil.OnPermissionsCallback<String[]>() {
            @Override
            public void OnGrant() {
                init();
            }

            @Override
            public void OnFailure(String[] data) {
                ToastUtils.showShort(getString(R.string.camera_privileges_are_disabled));
                // The screen cannot scan without the camera, so it closes.
                finish();
            }

            @Override
            public void OnPermissionsDialogCancel() {
                ToastUtils.showShort(getString(R.string.application_for_cancellation));
                finish();
            }
        }, getString(R.string.required_permissions_camera));
    }


    //动画
    private void initScanLine() {
        mIv = (ImageView) findViewById(R.id.iv);
        // Moves the line from 0 to 400 pixels down; with REVERSE mode and endless repeats, each
        // one-way pass takes 4 seconds.
        mObjectAnimator = ObjectAnimator.ofFloat(mIv, "translationY", 0, 400);
        mObjectAnimator.setDuration(4000);
        //设置动画重复次数
        mObjectAnimator.setRepeatCount(-1);
        //设置动画重复模式
        mObjectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        //设置动画插入器
        mObjectAnimator.setInterpolator(new LinearInterpolator());
        mObjectAnimator.start();
    }

    @Override
    protected void onScanSuccess(String qr_code) {
        // The base class has already stopped the preview by now; pausing the animation keeps the
        // screen still while the payment request runs.
        this.qr_code = qr_code;
        if (mObjectAnimator != null) {
            mObjectAnimator.pause();
        }
        unionPay();
    }

    /**
     * TreeMap keeps the keys in ascending order for the signing step; the map is raw-typed and
     * reused across scans.
     */
    SortedMap mParams = new TreeMap();

    private void unionPay() {
        showLoadingDialog(getString(R.string.obtain_payment_results));
        // Removes entries from an earlier scan, including the old sign, so a retry starts from a
        // fresh set.
        mParams.clear();
        mParams.put("service", "unified.trade.micropay");
        mParams.put("mch_id", SPHelper.getUnionPayMchId());
        String orderNum = EntityUtils.getUnionPayOrderNum();        /*生成订单号*/
        mParams.put("out_trade_no", orderNum);
        mParams.put("body", "支付");   //商品描述,先固定
        mParams.put("total_fee", AmountUtils.changeY2F(amount));
        mParams.put("mch_create_ip", NetworkUtils.getIPAddress(true));
        mParams.put("auth_code", qr_code); //二维码内容
        mParams.put("nonce_str", EntityUtils.getNonceStr());    /*随机字符串*/
        mParams.put("device_info", SystemHelper.getSN());    /*序列号*/
        mParams.put("attach", remark);//备注字段
        mParams.put("sign_agentno", "YOUR_SIGN_AGENT_NO");//固定
        //需要放入的排序的map集合
        Map<String, String> xmlParams = SignUtils.paraFilter(mParams);   //过滤参数
        // The capacity is only a starting guess of ten characters per entry; the builder grows as
        // needed.
        StringBuilder buf = new StringBuilder((xmlParams.size() + 1) * 10); //定义一个buf，存储sign之前的字符串
        SignUtils.buildPayParams(buf, xmlParams, false);
        String preStr = buf.toString();   //拼接字符串
        // The key is appended to the signed string but never put into mParams, so it stays out of
        // the posted parameters.
        String signStr = "&key=" + AppConfig.getUnionKey();   //获取key
        String mysign = MD5.sign(preStr, signStr, "utf-8"); //签名

        //最后生成sign放入集合
        mParams.put("sign", mysign);
        // sign is added only after the string was signed, so it is not part of what it signs.
        mPresenter.UnionPayPost(mParams);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the endless animator; the base onDestroy has already released the camera.
        clearAnimation();
    }

    private void showFailDialog(String error) {
        showPrompt(error, new onDialogClickListener() {
            @Override
            public void onSure(DialogInterface dialog, int which) {
                // Confirming restarts frame delivery and the scan line so the code can be scanned
                // again; cancelling leaves both stopped.
                startPreview();
                if (mObjectAnimator != null) {
                    mObjectAnimator.resume();
                }
            }

            @Override
            public void onCancel(DialogInterface dialog, int which) {

            }
        });
    }

    public void clearAnimation() {
        if (mObjectAnimator != null) {
            mObjectAnimator.cancel();
        }
    }

    @OnClick({R.id.iv_flashlight})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_flashlight) { // 点击闪光灯
            toggleFlashLight();
        }
    }

    private void toggleFlashLight() {
        // Chooses the new state from the flash mode the camera reports rather than from a stored
        // flag, so the icon follows the camera.
        if (!isFlashlightOn()) {
            iv_flashlight.setImageResource(R.drawable.inset_flash_light_on);
            setFlashlightStatus(true);
        } else {
            iv_flashlight.setImageResource(R.drawable.inset_flash_light_off);
            setFlashlightStatus(false);
        }
    }

    @Override
    public void onSuccess(PayResultEntity payResultEntity) {
        dismissLoadingDialog();
        NavigateHelper.startSuccessfulReceiptAct(this, payResultEntity);
        finish();
    }

    @Override
    public void onError(String error) {
        dismissLoadingDialog();
        showFailDialog(error);
    }

    @Override
    public void onReverseError(String error) {
        dismissLoadingDialog();
        showPrompt(error, new onDialogClickListener() {
            @Override
            public void onSure(DialogInterface dialog, int which) {
                // Unlike the onError dialog, confirming here closes the screen instead of resuming
                // the scan.
                finish();
            }

            @Override
            public void onCancel(DialogInterface dialog, int which) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        // Replaces the base layout, so this layout must also contain the surface_view, iv,
        // tv_code_amount and iv_flashlight ids that the code looks up.
        return R.layout.activity_union_pay_scan;
    }
}
