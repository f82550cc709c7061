/*
 * Drop-down popup with two options: hang the current cart, or open the screen that retrieves a
 * hung order. The fragment sets a CallBack and calls registerEventBus before each showing, then
 * uses setGoodsList and setTextCount to decide which options appear. Dismissal unregisters the
 * popup. While it is registered, one event code starts a member search through the presenter, and
 * a selected member is forwarded to the callback.
 */
package com.dorsavex.erp.module.main.shopping;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.db.bean.WaitOrderEntity;
import com.dorsavex.erp.app.db.utils.WaitOrderManager;
import com.dorsavex.erp.app.entity.CartGoodsEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.CollectionUtil;
import com.tgj.library.utils.ViewUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * 购物车挂单、获取挂单弹窗
 */
public class ShoppingCartPopup extends BasePopupWindow implements View.OnClickListener {
    private TextView tv_corner_marker;
    /**
     * These are the option rows; each is hidden when its action has nothing to act on.
     */
    private ConstraintLayout cl_hand_up_order,cl_get_order;
    //订单挂单回调
    private CallBack mCallBack;

    /**
     * The presenter is used only for member searches started by events.
     */
    private ShoppingCartPresenter mPresenter;

    public ShoppingCartPopup(Context context, ShoppingCartPresenter mPresenter) {
        super(context);
        // This constructor inflates the layout, finds the rows, wires their clicks and stores the
        // presenter.
        setContentView(createPopupById(R.layout.shopping_cart_popup_layout));
        tv_corner_marker = findViewById(R.id.tv_corner_marker);
        cl_hand_up_order = findViewById(R.id.cl_hand_up_order);
        cl_get_order = findViewById(R.id.cl_get_order);
        cl_get_order.setOnClickListener(this);
        cl_hand_up_order.setOnClickListener(this);
        this.mPresenter = mPresenter;
        setAlignBackground(true);
    }

    public ShoppingCartPopup(Context context, int width, int height) {
        super(context, width, height);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from 350 dp above to its place over 300 ms, with an overshoot of tension 1.
        TranslateAnimation toPopupAnima = new TranslateAnimation(0, 0, -ConvertUtils.dp2px(350)
                , 0);
        toPopupAnima.setDuration(300);
        toPopupAnima.setInterpolator(new OvershootInterpolator(1f));
        return toPopupAnima;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // The reverse slide: it moves 350 dp upward over 300 ms.
        TranslateAnimation disMissPopupAnima = new TranslateAnimation(0, 0, 0, -ConvertUtils
                .dp2px(350));
        disMissPopupAnima.setDuration(300);
        disMissPopupAnima.setInterpolator(new OvershootInterpolator(-4f));
        return disMissPopupAnima;
    }

    private void getOrder() {
        NavigateHelper.startGetOrderActivity(getContext());
    }

    private void handUpOrder() {
        if (mCallBack != null) {
            mCallBack.onHandUpOrder();
        }
    }

    public void registerEventBus() {
        EventBusUtil.register(this);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // This pairs with registerEventBus, so the popup gets events only while it is showing.
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        if (event != null) {
            switch (event.getCode()) {
                case 1118480://查询当前用户
                    // The payload is taken as a String and passed to the presenter's member
                    // search.
                    String data = (String) event.getData();
                    mPresenter.reqSearchMemberData(data);
                    break;
                case Constants.EventCode.SELECT_MEMBER_SHOPPING_CART://选择当前用户
                    NewVipInfoEntity newVipInfoEntity = (NewVipInfoEntity) event.getData();
                    // A null member or a missing callback means nothing is forwarded.
                    if (newVipInfoEntity != null) {
                        if (mCallBack != null) {
                            mCallBack.onSelectVipInfoEntity(newVipInfoEntity);
                        }
                    }
                    break;
                default:
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Taps that come too soon after a previous one are ignored.
        if (ViewUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.cl_hand_up_order:
                handUpOrder();
                // Each action also dismisses the popup, which unregisters it from the bus.
                dismiss();
                break;
            case R.id.cl_get_order:
                getOrder();
                dismiss();
                break;
            default:
        }
    }

    public void setGoodsList(List<CartGoodsEntity> cartGoodsList) {
        // With an empty cart there is nothing to hang, so the row is hidden.
        if (CollectionUtil.isEmpty(cartGoodsList)) {
            cl_hand_up_order.setVisibility(View.GONE);
        } else {
            cl_hand_up_order.setVisibility(View.VISIBLE);
        }
    }


    public void setTextCount() {
        // The count of stored orders sets the badge: 120 shows "99+", 3 shows "3", and none hides
        // both the badge and the retrieve row.
        List<WaitOrderEntity> waitOrderEntities = WaitOrderManager.queryList();
        int size = 0;
        if (waitOrderEntities != null && waitOrderEntities.size() > 0) {
            size = waitOrderEntities.size();
            if (size > 99) {
                tv_corner_marker.setText("99+");
            } else {
                tv_corner_marker.setText(String.valueOf(size));
            }
            tv_corner_marker.setVisibility(View.VISIBLE);
            cl_get_order.setVisibility(View.VISIBLE);
        } else {
            tv_corner_marker.setText("0");
            tv_corner_marker.setVisibility(View.GONE);
            cl_get_order.setVisibility(View.GONE);
        }
    }

    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * Implemented by the fragment: saving a hung order and receiving a chosen member.
     */
    public interface CallBack {
        void onHandUpOrder();
        void onSelectVipInfoEntity(NewVipInfoEntity vipInfoEntity);
    }
}
