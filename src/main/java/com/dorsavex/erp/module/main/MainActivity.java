/*
 * Runs the main screen. It builds four tab fragments plus a shopping cart fragment in one
 * container, switches between them on bottom bar taps after bind and check-in checks, and handles
 * event-bus codes for tab jumps, push alias and token reporting, PC socket payment requests, login
 * expiry and feature toggles. initView sets up the tabs before routing the launch intent, so the
 * bar callback exists when "open_to" picks a tab. currentIndex and the fragments list are the
 * state every path reads. onDestroy stops speech and closes the socket opened at start.
 */
package com.dorsavex.erp.module.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.CrmTradeEntity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.jpush.TTSService;
import com.dorsavex.erp.app.socket.NettyHelper;
import com.dorsavex.erp.app.socket.PayModel;
import com.dorsavex.erp.app.socket.ScanCodePayActivity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.PushUtils;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.utils.TTSUtils;
import com.dorsavex.erp.app.view.BottomNavigationView;
import com.dorsavex.erp.module.main.cashier.CashierFragment;
import com.dorsavex.erp.module.main.cashier.payment.SuccessfulReceiptActivity;
import com.dorsavex.erp.module.main.cashier.payment.SwipeCardActivity;
import com.dorsavex.erp.module.main.my.MyFragment;
import com.dorsavex.erp.module.main.receiptInfo.ReceiptInfoFragment;
import com.dorsavex.erp.module.main.shopping.ShoppingCartFragment;
import com.dorsavex.erp.module.main.store.StoreFragment;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.AMapManager;
import com.tgj.library.utils.StatusBarUtil;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<MainActivityPresenter> implements MainActivityContract.View {

    @BindView(R.id.bottomBar)
    BottomNavigationView mBottomBar;


    /**
     * Changes only when a tab switch passes its checks or during initTab. onResume, the toggle
     * handler and the failed-check rollback all read it, so it must match the fragment actually
     * shown.
     */
    public int currentIndex;//当前显示的tab
    private CashierFragment mCashierFragment;
    private ReceiptInfoFragment mReceiptInfoFragment;
    private StoreFragment mStoreFragment;
    private MyFragment mMyFragment;
    private ShoppingCartFragment mShoppingCartFragment;

    /**
     * Shared request map, cleared before each token report so keys from an earlier call don't leak
     * into the next.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();
    /**
     * Indexed by tab position 0 to 3, and showHide(index) relies on that order. Slot 0 is swapped
     * between the cashier and the cart fragment.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initActivityComponent() {
        // Must run before mPresenter is used. The module wraps this activity as the presenter's
        // view.
        DaggerMainActivityComponent.builder()
                .appComponent(getAppComponent())
                .mainActivityModule(new MainActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to the running instance go through the same "open_to" routing as the
        // launch intent.
        toReceiptInfo(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    @Override
    protected void initView() {
        TTSUtils.getInstance();
        AMapManager.getInstance().init(this);
        initTab();
        StatusBarUtil.setDarkMode(this);
        // Runs after initTab, so the callback is registered and this choice overrides the default
        // tab set at the end of initTab.
        toReceiptInfo(getIntent());
        connectPcSocket();
        // Speech service starts only when the stored flag is on. From API 26 the platform requires
        // startForegroundService to start a service that will run in the foreground.
        if (SPHelper.isForeground()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(new Intent(this, TTSService.class));
            } else {
                startService(new Intent(this, TTSService.class));
            }
        }
    }

    /**
     * Null intents, missing extras, an empty "open_to" and unknown values do nothing.
     * "small_program_order_details" needs a non-empty order_id, or it is ignored as well.
     */
    private void toReceiptInfo(Intent intent) {
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String open_to = bundle.getString("open_to");
                if (!isEmpty(open_to)) {
                    switch (open_to) {
                        case "toReceiptInfo":
                            mBottomBar.selectTab(1);
                            break;
                        case "small_program_order_details":
                            String order_id = bundle.getString("order_id");
                            if (!isEmpty(order_id)) {
                                NavigateHelper.startSmallProgramOrderDetailsAct(this, order_id);
                            }
                            break;
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {
        mIsExitApp = true;
    }

    private void initTab() {
        mCashierFragment = new CashierFragment();
        fragments.add(mCashierFragment);
        mReceiptInfoFragment = new ReceiptInfoFragment();
        fragments.add(mReceiptInfoFragment);
        mStoreFragment = new StoreFragment();
        fragments.add(mStoreFragment);
        mMyFragment = new MyFragment();
        fragments.add(mMyFragment);
        String[] fragmentTags = {"CashierFragment", "ReceiptInfoFragment", "StoreFragment", "MyFragment"};
        // Adds the four fragments under their tags and shows only index 1. The cart fragment is
        // added separately and hidden.
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.fl_main_frame, fragmentTags, 1);
        // 门店开通了购物车(门店功能 200001)时, 收款 tab 显示购物车
        mShoppingCartFragment = ShoppingCartFragment.newInstance();
        FragmentUtils.add(getSupportFragmentManager(), mShoppingCartFragment, R.id.fl_main_frame, "ShoppingCartFragment", true);
        // The cart takes slot 0 only in the list. mCashierFragment stays set, so
        // getCashierFragment and the tab 0 reselect still reach the cashier.
        if (SPHelper.getShoppingCartEnable()) {
            fragments.set(0, mShoppingCartFragment);
        }
        mBottomBar.setCallback(new BottomNavigationView.Callback() {
            @Override
            public void onTabSelected(int position) {
                // Gates per tab: tab 0 needs bind and check-in, tabs 1 and 2 need bind, tab 3
                // needs neither. showHide shows fragments.get(position) and hides the rest.
                switch (position) {
                    case 0://收款页
                        // If the bind or the check-in check fails, the bar is set back to
                        // currentIndex so it does not mark a tab that was not opened (and a second
                        // tap selects it again instead of counting as a reselect).
                        if (!queryCheckBind()) {
                            mBottomBar.setCheck(currentIndex);
                            return;
                        }
                        if (!queryCheckIn()) {
                            mBottomBar.setCheck(currentIndex);
                            return;
                        }
                        currentIndex = position;
                        StatusBarUtil.setDarkMode(MainActivity.this);
                        FragmentUtils.showHide(position, fragments);
                        break;
                    case 1://小票
                        if (!queryCheckBind()) {
                            mBottomBar.setCheck(currentIndex);
                            return;
                        }
                        currentIndex = position;
                        // Sent on every switch to tab 1, so the receipt list reloads each time it
                        // is shown.
                        EventBusUtil.sendEvent(new Event(Constants.EventCode.REFRESH_MSG));
                        StatusBarUtil.setDarkMode(MainActivity.this);
                        FragmentUtils.showHide(position, fragments);
                        break;
                    case 2://商城
                        if (!queryCheckBind()) {
                            mBottomBar.setCheck(currentIndex);
                            return;
                        }
                        currentIndex = position;
                        EventBusUtil.sendEvent(new Event(Constants.EventCode.REFRESH_STORE));
                        EventBusUtil.sendEvent(new Event(Constants.EventCode.REFRESH_STORE_AD));
                        // The store tab is the only one that switches the status bar to light
                        // mode. Every other tab sets dark mode again.
                        StatusBarUtil.setLightMode(MainActivity.this);
                        FragmentUtils.showHide(position, fragments);
                        break;
                    case 3://我的
                        currentIndex = position;
                        EventBusUtil.sendEvent(new Event(Constants.EventCode.CHECK_MY));
                        StatusBarUtil.setDarkMode(MainActivity.this);
                        FragmentUtils.showHide(position, fragments);
                        break;
                }

            }

            @Override
            public void onTabReselected(int position) {
                // Reselecting tab 0 reloads the pay-way config, and reselecting tab 1 starts a
                // pull-refresh. mSrl is checked because the fragment's view may not exist yet.
                // Tabs 2 and 3 do nothing.
                switch (position) {
                    case 0://收款页
                        if (mCashierFragment != null) {
                            mCashierFragment.getPayWayConfig(true);
                        }
                        break;
                    case 1://小票
                        if (mReceiptInfoFragment != null && mReceiptInfoFragment.mSrl != null){
                            mReceiptInfoFragment.mSrl.setRefreshing(true);
                            mReceiptInfoFragment.reqData();
                        }
                        break;
                }
            }
        });
        // Applies the stored store-management flag to both the store fragment and the bar entry at
        // startup.
        if (SPHelper.getStoreManagementEnable()) {
            FragmentUtils.show(mStoreFragment);
            mBottomBar.showStoreManagement();
        } else {
            FragmentUtils.hide(mStoreFragment);
            mBottomBar.hideStoreManagement();
        }

        //设置初次进入的fragment (setCheck 不回调, currentIndex 在这里记下显示的 tab)
        if (SystemHelper.isPosDevice()) {
            // POS devices open on tab 3 and other devices on tab 1, without the bind check a tap
            // on tab 1 would run.
            currentIndex = 3;
            FragmentUtils.showHide(3, fragments);
            mBottomBar.setCheck(3);
        } else {
            currentIndex = 1;
            FragmentUtils.showHide(1, fragments);
            mBottomBar.setCheck(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes only the data of the tab on screen: tab 1 reloads messages, and tab 2 reloads
        // the store but not its ads.
        if (1 == currentIndex) {
            EventBusUtil.sendEvent(new Event(Constants.EventCode.REFRESH_MSG));
        } else if (2 == currentIndex) {
            EventBusUtil.sendEvent(new Event(Constants.EventCode.REFRESH_STORE));
        }
    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            // Both codes fall through to the same jump to tab 3.
            case Constants.EventCode.GO_CHECK_IN:
            case Constants.EventCode.INDEX_MY:
                mBottomBar.selectTab(3);
                break;
            case Constants.EventCode.SHIFT_WORK_COMPLETED:
                mBottomBar.selectTab(3);
                EventBusUtil.sendEvent(new Event(Constants.EventCode.CHECK_MY));
                break;
            case Constants.EventCode.CODE_SWITCHING_STORES://设置推送别名
                // The alias is set five seconds (5 * 1000 ms) later on the bar's handler. The
                // event data must be a UserEntity, or the cast throws when the task runs.
                mBottomBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PushUtils.setAliasOrToken(MainActivity.this, (UserEntity) event.getData());
                    }
                }, 5* 1000);
                break;
            case Constants.EventCode.GET_HW_PUSH_TOKEN://上报推送token
                // The data must be a String. This branch assumes a stored user that has a store;
                // if either is null, the calls below throw.
                String token = (String) event.getData();
                UserEntity user = SPHelper.getUserEntity();
                mParams.clear();
                mParams.put("mid", user.getCompanyId());
                mParams.put("sid", user.getStore().getPayStoreId());
                // The deviceId differs by device type, so a token reported from a POS device is
                // keyed by its serial number.
                String deviceId = SystemHelper.isPosDevice() ? SystemHelper.getSN() : SPHelper.getAndroidID();//若是POS机则传机身号 移动设备传androidID
                mParams.put("deviceId", deviceId);
                mParams.put("token", token);
                mPresenter.settingToken(mParams);
                break;
            case Constants.EventCode.ON_SOCKET_MESSAGE_RESPONSE:
                PayModel.Content content = (PayModel.Content) event.getData();
                // Socket payment requests act only on POS devices with non-null content. Payment
                // "01" opens the swipe-card flow; any other value opens the keypad. Each branch
                // closes an open receipt screen and the other flow's screen, so only one payment
                // screen is left.
                if(SystemHelper.isPosDevice() && content != null){
                    //若是POS机并且是刷卡跳转刷卡，否则跳转数字键盘。
                    if("01".equals(content.getPayment())){
                        CrmTradeEntity tradeEntity = new CrmTradeEntity();
                        tradeEntity.setAmount(content.getAmount());
                        tradeEntity.setDesResult(content.getDesResult());
                        tradeEntity.setOrgId(content.getOrgId());
                        NavigateHelper.startSwipeCardAct(this, PayHelper.getSwipeCardParams(tradeEntity,"","") ,"100002",tradeEntity.getAmount() , Constants.TYPE_PC, content);
                        //关闭已有收款单
                        closeSuccessfulReceiptAct();
                        //关闭数字键盘
                        if(ActivityUtils.isActivityExistsInStack(ScanCodePayActivity.class)){
                            ActivityUtils.finishActivity(ScanCodePayActivity.class);
                        }
                    }else{
                        NavigateHelper.startScanCodePayAct(this, content);
                        //关闭已有收款单
                        closeSuccessfulReceiptAct();
                        //关闭刷卡
                        if(ActivityUtils.isActivityExistsInStack(SwipeCardActivity.class)){
                            ActivityUtils.finishActivity(SwipeCardActivity.class);
                        }
                    }
                }
                break;
            case Constants.EventCode.TOKEN_INVALID://登录过期
                // The prompt appears only when the top activity is a BaseActivity; otherwise the
                // expiry event is dropped.
                Activity activity = ActivityUtils.getTopActivity();
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).showPrompt(getString(R.string.logon_expiration), new onDialogClickListener() {
                        @Override
                        public void onSure(DialogInterface dialog, int type) {
                            NavigateHelper.startLogin(MainActivity.this);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The one-second delay lets the login screen start first, so
                                    // it is the newest activity and survives this call.
                                    ActivityUtils.finishAllActivitiesExceptNewest();
                                }
                            }, 1000);
                        }

                        @Override
                        public void onCancel(DialogInterface dialog, int type) {

                        }
                    });
                }
                break;
            case Constants.EventCode.REFRESH_BOTTOM_BTN://门店管理开关变更
                // The map must hold an int under "keyName" and a boolean under "enable". A missing
                // key throws when unboxed.
                ArrayMap<String, Object> map = (ArrayMap<String, Object>) event.getData();
                int keyName = (int) map.get("keyName");
                boolean enable = (boolean) map.get("enable");
                // 200001 (购物车) 切换收款 tab 显示购物车或收款键盘
                if (200001 == keyName) {
                    Fragment cashierTab = enable ? mShoppingCartFragment : mCashierFragment;
                    // The old slot 0 fragment is hidden before the swap, or it would stay visible
                    // behind the new one. Example: enable arrives while on tab 1; the cashier is
                    // hidden, slot 0 becomes the cart, and nothing new shows until tab 0 is
                    // selected.
                    FragmentUtils.hide(fragments.get(0));
                    fragments.set(0, cashierTab);
                    if (currentIndex == 0) {
                        FragmentUtils.showHide(0, fragments);
                    }
                }
                // Every key other than 200001 shows or hides the store tab according to enable.
                if (200001 != keyName) {
                    if (enable) {
                        // Enabling shows the store fragment only when tab 2 is current, so it
                        // never covers another tab. The bar entry is shown in every case.
                        if (currentIndex == 2) {
                            FragmentUtils.show(mStoreFragment);
                        }
                        mBottomBar.showStoreManagement();
                    }else {
                        FragmentUtils.hide(mStoreFragment);
                        mBottomBar.hideStoreManagement();
                    }
                }
                break;
        }

    }

    /**
     * 关闭收款单
     */
    private void closeSuccessfulReceiptAct() {
        // Checks the stack first, so the call is a no-op when no receipt screen is open.
        if(ActivityUtils.isActivityExistsInStack(SuccessfulReceiptActivity.class)){
            ActivityUtils.finishActivity(SuccessfulReceiptActivity.class);
        }
    }




    /**
     * Returns the cashier even while slot 0 shows the cart.
     */
    public CashierFragment getCashierFragment() {
        return mCashierFragment;
    }

    private void connectPcSocket() {
        String socketIP = SPHelper.getSocketIP();
        int socketPort = SPHelper.getSocketPort();
        // Connects only when an IP is stored, the socket switch is on, and the socket's saved
        // store matches the current store. Otherwise it returns without a message.
        if (isEmpty(socketIP) || !SPHelper.getSocketOpen()) {
            return;
        }
        String storeId = SPHelper.getSocketStoreId();
        if (!SPHelper.getStoreId().equals(storeId)) {
            return;
        }

        NettyHelper.getInstance().connect(socketIP, socketPort);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both calls run unconditionally, including when connectPcSocket returned early without
        // connecting.
        TTSUtils.getInstance().stop();
        NettyHelper.getInstance().disconnect();
    }
}
