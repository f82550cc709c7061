/*
 * Settings screen that shows the disk cache size and the store coordinates, shows or hides rows
 * depending on SystemHelper.isPosDevice(), and sends every row tap through onViewClicked to a
 * dialog, a navigation call or the pay sign-in chain. Location data moves both ways: initView asks
 * the presenter for the saved store location, and the positioning row sends a fresh AMap fix
 * through mPresenter.setLocation. The presenter answers through the four get/setLocation
 * callbacks, each of which rewrites the positioning row's right-hand text. Pay sign-in is ordered:
 * downloadMasterKey must succeed before signIn loads the track key, and a single loading dialog
 * covers both steps.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.ArrayMap;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.GetLocationEntity;
import com.dorsavex.erp.app.entity.ResponseBuilder;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.module.login.SaveInfo;
import com.tencent.bugly.beta.Beta;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.dialog.IDialogConfirm;
import com.tgj.library.view.dialog.impl.DialogBase;
import com.tgj.library.view.dialog.impl.DialogConfirm;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.List;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {


    /**
     * Right-hand text holds the formatted disk cache size. It is written in initView and again in
     * the clear-cache confirm callback.
     */
    @BindView(R.id.qcl_clear_cache)
    QConstraintLayout mQclClearCache;
    /**
     * initView makes this row and its divider mLineQclPaySign visible only on POS devices. Tapping
     * it starts the master key then track key chain.
     */
    @BindView(R.id.qcl_pay_sign)
    QConstraintLayout qcl_pay_sign;
    /**
     * Right-hand text is set to the longitude label and value, a newline, then the latitude label
     * and value. getLocationSuccess, getLocationError and setLocationSuccess all write it.
     */
    @BindView(R.id.qcl_shop_positioning)
    QConstraintLayout mQclShopPositioning;
    @BindView(R.id.line_qcl_pay_sign)
    View mLineQclPaySign;
    @BindView(R.id.qcl_connect_pc_cashier)
    QConstraintLayout qcl_connect_pc_cashier;
    /**
     * initView makes this row visible only on non-POS devices. onViewClicked also turns POS
     * devices away with a toast.
     */
    @BindView(R.id.qcl_connect_bluetooth_printer)
    QConstraintLayout mQclConnectBluetoothPrinter;
    @BindView(R.id.line_permission_settings)
    View mLinePermissionSettings;
    /**
     * Visible, together with its divider, only when the device is not a POS device.
     */
    @BindView(R.id.qcl_permission_settings)
    QConstraintLayout mQclPermissionSettings;
    @BindView(R.id.line_standby_mode)
    View mLineStandbyMode;
    /**
     * Visible, together with its divider mLineStandbyMode, only on POS devices.
     */
    @BindView(R.id.qcl_standby_mode)
    QConstraintLayout mQclStandbyMode;
    @BindView(R.id.qcl_density_free)
    QConstraintLayout qcl_density_free;
    @BindView(R.id.line_density_free)
    View line_density_free;

    /**
     * Clear-cache confirm dialog. It is built on the first clearCache call and reused for every
     * later tap.
     */
    private DialogConfirm mDialog;
    /**
     * Request parameters for the presenter. The positioning flow clears the map before filling it,
     * so no key from an earlier request is left in the body.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initActivityComponent() {
        // Builds the dagger component around a SettingModule that wraps this activity as the
        // contract View, then injects into this activity. mPresenter is used in initLocation and
        // onViewClicked, so injection has to happen before those run.
        DaggerSettingComponent
                .builder()
                .appComponent(getAppComponent())
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.my_setting));
        // The size is read when the view is built and again after the cache is cleared.
        String cacheSize = ConvertUtils.byte2FitMemorySize(CacheDiskStaticUtils.getCacheSize());
        mQclClearCache.setRightContent(cacheSize);
        // POS devices get the pay sign, PC cashier, standby mode and density-free rows. Other
        // devices get permission settings and the Bluetooth printer row instead. Each divider line
        // is shown together with its row.
        if (SystemHelper.isPosDevice()) {
            qcl_pay_sign.setVisibility(View.VISIBLE);
            mLineQclPaySign.setVisibility(View.VISIBLE);
            qcl_connect_pc_cashier.setVisibility(View.VISIBLE);
            mLineStandbyMode.setVisibility(View.VISIBLE);
            mQclStandbyMode.setVisibility(View.VISIBLE);
            qcl_density_free.setVisibility(View.VISIBLE);
            line_density_free.setVisibility(View.VISIBLE);
        } else {
            mQclPermissionSettings.setVisibility(View.VISIBLE);
            mLinePermissionSettings.setVisibility(View.VISIBLE);
            mQclConnectBluetoothPrinter.setVisibility(View.VISIBLE);
        }
        // Runs after the rows are set up. The presenter's answer later fills the positioning row.
        initLocation();
    }

    private void initLocation() {
        // Without a pay sid there is nothing to look up, so no request is made and the positioning
        // row is left unchanged. With one, the presenter replies through getLocationSuccess or
        // getLocationError.
        if (SaveInfo.hasPaySid()) {
            mParams.clear();
            mPresenter.getLocation(SPHelper.getPaySid());
        }
    }


    /**
     * First step of pay sign-in. It opens the loading dialog and, only if the master key download
     * succeeds, calls signIn, which keeps the dialog open until the track key result arrives. On
     * failure it closes the dialog and shows the returned message in a prompt whose handlers are
     * empty.
     */
    private void downloadMasterKey() {
        showLoadingDialog("");
        PayHelper.downloadMasterKey(new PayHelper.PayCallListener() {
            @Override
            public void onSuccess(ResponseBuilder entity) {
                signIn();
            }

            @Override
            public void onFail(ResponseBuilder entity) {
                dismissLoadingDialog();
                showPrompt(entity.getMsg(), new onDialogClickListener() {
                    @Override
                    public void onCancel(DialogInterface dialog, int which) {

                    }

                    @Override
                    public void onSure(DialogInterface dialog, int which) {

                    }
                });

            }
        });
    }

    /**
     * Second step of pay sign-in. It loads the track key; on success it closes the loading dialog
     * and toasts success, and on failure it closes the dialog and shows the returned message.
     */
    private void signIn() {
        PayHelper.loadTrackKey(new PayHelper.PayCallListener() {
            @Override
            public void onSuccess(ResponseBuilder entity) {
                // The result can arrive after the screen has gone away. The dialog and toast are
                // therefore touched only while the activity is alive, and the work is posted to
                // the UI thread.
                if (ActivityUtils.isActivityAlive(SettingActivity.this)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            ToastUtils.showShort(getString(R.string.transaction_sign_in_succeeded));
                        }
                    });
                }
            }

            @Override
            public void onFail(ResponseBuilder entity) {
                dismissLoadingDialog();
                showPrompt(entity.getMsg(), new onDialogClickListener() {
                    @Override
                    public void onCancel(DialogInterface dialog, int which) {

                    }

                    @Override
                    public void onSure(DialogInterface dialog, int which) {

                    }
                });

            }
        });
    }


    @Override
    public void setLocationSuccess(String longitude, String latitude) {
        // Called after a successful save and shows the coordinates that were sent. For example,
        // 120.1 and 30.2 show as the longitude label, 120.1, a line break, the latitude label and
        // 30.2.
        mQclShopPositioning.setRightContent(getString(R.string.my_longitude) +
                longitude + "\n" + getString(R.string.my_latitude) + latitude);
        ToastUtils.showShort(getString(R.string.save_successfully));
        dismissLoadingDialog();
    }

    @Override
    public void setLocationError() {
        // Save failed: only the loading dialog is closed, so the row keeps the coordinates it
        // showed before.
        dismissLoadingDialog();
    }

    @Override
    public void getLocationError() {
        // The lookup failed, so the row falls back to coordinates kept in SPHelper.
        String longitude = SPHelper.getLongitude();
        String latitude = SPHelper.getLatitude();
        mQclShopPositioning.setRightContent(getString(R.string.my_longitude) +
                longitude + "\n" + getString(R.string.my_latitude) + latitude);
    }

    @Override
    public void getLocationSuccess(GetLocationEntity entity) {
        // Shows the coordinates the server returned for this store.
        mQclShopPositioning.setRightContent(getString(R.string.my_longitude) +
                entity.getLongitude() + "\n" + getString(R.string.my_latitude) + entity.getLatitude());
    }


    /**
     * One handler for every row. These ids must match the listeners attached in
     * SettingActivity_ViewBinding. Rows wrapped in queryCheckBindSure() act only when that check
     * returns true.
     */
    @OnClick({R.id.qcl_clear_cache, R.id.qcl_pay_sign, R.id.qcl_shop_positioning, R.id.qcl_connect_pc_cashier, R.id.qcl_connect_bluetooth_printer, R.id.qcl_permission_settings, R.id.qcl_standby_mode, R.id.qcl_density_free, R.id.qcl_terminal_management, R.id.qcl_ticket_management, R.id.qcl_invoice_setting, R.id.qcl_detection_update, R.id.qcl_about_us, R.id.qcl_account_number_and_security, R.id.qcl_store_fun, R.id.qcl_store_payment_management})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qcl_clear_cache:
                clearCache();
                break;
            case R.id.qcl_pay_sign:
                if (queryCheckBindSure()) {
                    downloadMasterKey();
                }
                break;
            case R.id.qcl_shop_positioning:
                if (queryCheckBindSure()) {
                    // Nothing is requested until the user confirms. Only onSure asks for a
                    // location, and requestLocationInChineseMainland then delivers an AMapLocation
                    // to onNext.
                    showPromptCancel(getString(R.string.store_positioning), new onDialogClickListener() {
                        @Override
                        public void onCancel(DialogInterface dialog, int which) {
                        }

                        @Override
                        public void onSure(DialogInterface dialog, int which) {
                            requestLocationInChineseMainland(new ReqLocationInChineseMainlandListener() {
                                @Override
                                public void onNext(AMapLocation aMapLocation) {
                                    // The map is cleared so the request body holds exactly sid,
                                    // longitude, latitude and address. The doubles are sent as
                                    // strings.
                                    mParams.clear();
                                    mParams.put("sid", SPHelper.getPaySid());
                                    mParams.put("longitude", String.valueOf(aMapLocation.getLongitude()));
                                    mParams.put("latitude", String.valueOf(aMapLocation.getLatitude()));
                                    mParams.put("address", aMapLocation.getAddress());
                                    mPresenter.setLocation(mParams);
                                }
                            });
                        }
                    });
                }
                break;
            case R.id.qcl_connect_pc_cashier:
                NavigateHelper.startConnectPCAct(this);
                break;
            case R.id.qcl_connect_bluetooth_printer:
                // Even though initView hides this row on POS devices, a tap there still gets a
                // toast instead of the Bluetooth list.
                if (!SystemHelper.isPosDevice()) {
                    if (queryCheckBindSure()) {
                        NavigateHelper.startBluetoothList(this);
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.pos_not_blue_print));
                }
                break;
            case R.id.qcl_permission_settings:
                NavigateHelper.startPermissionSettings(this);
                break;
            case R.id.qcl_standby_mode:
                if (queryCheckBindSure()) {
                    NavigateHelper.startStandbyMode(this);
                }
                break;
            case R.id.qcl_density_free:
                NavigateHelper.densityFreeActivity(this);
                break;
            case R.id.qcl_terminal_management:
                if (queryCheckBindSure()) {
                    NavigateHelper.startTerminalManagement(this);
                }
                break;
            case R.id.qcl_ticket_management:
                if (queryCheckBindSure()) {
                    NavigateHelper.startTicketManagement(this);
                }
                break;
            case R.id.qcl_invoice_setting:
                if (queryCheckBindSure()) {
                    NavigateHelper.startInvoiceSetting(this);
                }
                break;
            case R.id.qcl_detection_update:
                // POS devices update through the device's market app, while other devices use
                // Beta.checkUpgrade.
                if (SystemHelper.isPosDevice()) {
                    toSunMiMarket();
                } else {
                    Beta.checkUpgrade();
                }
                break;
            case R.id.qcl_about_us:
                NavigateHelper.startAboutUsAct(this);
                break;
            case R.id.qcl_account_number_and_security:
                NavigateHelper.startAccountSecurity(this);
                break;
            case R.id.qcl_store_fun://门店应用功能
                NavigateHelper.startStoreFun(this);
                break;
            case R.id.qcl_store_payment_management://门店收款管理
                NavigateHelper.startStorePaymentManagement(this);
                break;
        }
    }

    private void toSunMiMarket() {
        try {
            boolean hasInstalledMarket;
            //应用市场包名，这里以商米开放市场为例
            String marketPkg = "woyou.market";
            String appPackageName = "com.dorsavex.youtaofu";
            String url = String.format("market://%s/appDetail?packageName=%s", marketPkg, appPackageName);//应用市场跳转scheme
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Adds the default category so the MATCH_DEFAULT_ONLY query checks the same kind of
            // match that startActivity uses.
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            PackageManager pm = getPackageManager();
            List list = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            hasInstalledMarket = list.size() > 0;
            if (hasInstalledMarket) {
                startActivity(intent);
            } else {
                //提示用户没有可用的应用市场
                ToastUtils.showShort(getString(R.string.please_go_to_smart_application_market_to_update));
            }
        } catch (Exception e) {
            ToastUtils.showShort(getString(R.string.please_go_to_smart_application_market_to_update));
        }
    }

    /**
     * Confirm wipes the disk cache and then reads the size again, so the row shows what is left
     * afterwards. Cancel only dismisses the dialog.
     */
    private void clearCache() {
        // Built once per activity, so repeated taps show the same dialog instead of stacking new
        // ones.
        if (mDialog == null) {
            mDialog = new DialogConfirm(this)
                    .setTextContent(getString(R.string.my_setting_do_you_clear_the_cache))
                    .setTextTitle("")
                    .setCallback(new IDialogConfirm.Callback() {

                        @Override
                        public void onClickCancel(View v, DialogBase dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onClickConfirm(View v, DialogBase dialog) {
                            CacheDiskStaticUtils.clear();
                            mQclClearCache.setRightContent(ConvertUtils.byte2FitMemorySize(CacheDiskStaticUtils.getCacheSize()));
                            dialog.dismiss();
                        }

                    });
        }
        mDialog.show();
    }

}
