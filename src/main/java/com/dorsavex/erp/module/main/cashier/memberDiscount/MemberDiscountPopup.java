/*
 * Shows the cashier's member and discount panel, which slides down from above. The grid holds the
 * saved discounts in stored order, followed by an add tile (-1) and a delete tile (-2). Tapping a
 * discount applies it and tapping it again clears it; every change goes to the
 * DiscountChangeListener, with -1 meaning no discount. New discounts come back through
 * onDiscountConfirm, while deletions and member choices arrive as event-bus events, which are
 * received only between registerEventBus and the next dismiss. mDiscountSelected tracks the
 * applied tile's position and is shifted whenever rows are inserted or removed.
 */
package com.dorsavex.erp.module.main.cashier.memberDiscount;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.entity.DiscountInfoEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.cashier.CashierPresenter;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * 会员及折扣
 */
public class MemberDiscountPopup extends BasePopupWindow implements View.OnClickListener, NewDiscountPopup.DiscountConfirmListener {

    private Context mContext;
    QRecyclerView mRv;
    private DiscountChangeListener mListener;
    DiscountAdapter mAdapter;
    private TextView mTvMember;
    /**
     * Grid position of the applied discount, or -1 for none. It is also handed to the delete popup
     * as the index of the row to highlight.
     */
    private int mDiscountSelected = -1;
    NewDiscountPopup mNewDiscountPopup;
    DeleteDiscountPopup mDeleteDiscountPopup;
    CashierPresenter mPresenter;
    private View mIvMember;
    private View mIvDelete;
    private View mIvScan;

    public MemberDiscountPopup(Context context, DiscountChangeListener discountChangeListener, CashierPresenter mPresenter) {
        super(context);

        setContentView(createPopupById(R.layout.member_discount_popup_layout));

        mIvMember = findViewById(R.id.iv_member);
        mTvMember = (TextView) findViewById(R.id.tv_member);
        mIvDelete = findViewById(R.id.iv_delete);
        mIvScan = findViewById(R.id.iv_scan);

        mRv = findViewById(R.id.rv);
        mRv.setGridLayoutManager(1, 4);
        mIvMember.setOnClickListener(this);
        mTvMember.setOnClickListener(this);
        mIvDelete.setOnClickListener(this);
        mIvScan.setOnClickListener(this);
        // The clear-member control stays hidden until a member is chosen.
        mIvDelete.setVisibility(View.GONE);

        this.mPresenter = mPresenter;

        mContext = context;
        mListener = discountChangeListener;
        setAlignBackground(true);
        mAdapter = new DiscountAdapter();
        mNewDiscountPopup = new NewDiscountPopup(mContext, this);
        mDeleteDiscountPopup = new DeleteDiscountPopup(mContext);

        mRv.addDividerGrid(ContextCompat.getDrawable(context, R.drawable.divider_15dp_white_bg));
        mRv.setAdapter(mAdapter);
        List<DiscountInfoEntity> discountsInfoList = SPHelper.getDiscountsInfoList();
        // Grid rows follow the stored discount order, and the two action tiles are appended after
        // them. The index arithmetic in onDiscountConfirm and onEvent depends on that layout.
        for (int i = 0; i < discountsInfoList.size(); i++) {
            DiscountInfoEntity entity = discountsInfoList.get(i);
            mAdapter.addData(new DiscountAdapter.MenuItem(entity.getDiscount(), false));
        }
        mAdapter.addData(new DiscountAdapter.MenuItem(-1, false));
        mAdapter.addData(new DiscountAdapter.MenuItem(-2, false));

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Action tiles and discount tiles share this handler; they are read from the
                // adapter's data by position and told apart by the discount sentinels.
                DiscountAdapter.MenuItem item = (DiscountAdapter.MenuItem) adapter.getData().get(position);
                if (item == null) {
                    return;
                }
                switch (item.getDiscount()) {
                    case -1://新折扣
                        mNewDiscountPopup.showPopupWindow();
                        break;
                    case -2://删除
                        // The list is read again from storage rather than from the grid, so the
                        // delete popup shows what is currently saved.
                        List<DiscountInfoEntity> discountsInfo = SPHelper.getDiscountsInfoList();
                        if (discountsInfo.size() == 0) {
                            ToastUtils.showShort("请先添加折扣！");
                            return;
                        }
                        mDeleteDiscountPopup.setData(discountsInfo, mDiscountSelected);
                        mDeleteDiscountPopup.showPopupWindow();
                        break;
                    default://其它
                        // Tapping the applied tile clears it and keeps the popup open; tapping any
                        // other tile applies it and closes the popup.
                        if (item.isSelected()) {
                            mDiscountSelected = -1;
                            mAdapter.setSelectedItem(-1);
                            discountChangeListener.onDiscountChangeListener(-1);
                        } else {
                            mDiscountSelected = position;
                            mAdapter.setSelectedItem(position);
                            discountChangeListener.onDiscountChangeListener(item.getDiscount());
                            dismiss();
                        }
                        break;
                }
            }
        });
    }


    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from 350dp above over 300ms; the dismiss animation runs the same path in
        // reverse.
        TranslateAnimation showAnimation = new TranslateAnimation(0, 0, -ConvertUtils.dp2px(350),
                0);
        showAnimation.setDuration(300);
        showAnimation.setInterpolator(new OvershootInterpolator(1));
        return showAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        TranslateAnimation dismissAnimation = new TranslateAnimation(0, 0,
                0, -ConvertUtils.dp2px(350));
        dismissAnimation.setDuration(300);
        dismissAnimation.setInterpolator(new OvershootInterpolator(-4));
        return dismissAnimation;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_scan://扫码搜索会员
                NavigateHelper.startScanAct(mContext, mContext.getString(R.string.scan_member));
                break;
            case R.id.iv_member://选择或搜索会员
            case R.id.tv_member:
                NavigateHelper.startSelectMembersAct(mContext, 1);
                break;
            case R.id.iv_delete://清除选择的会员
                // Resets the label to the non-member text, hides this control and broadcasts
                // DELETE_MEMBER.
                mTvMember.setText(mContext.getString(R.string.member_individual_travelers));
                mIvDelete.setVisibility(View.GONE);
                EventBusUtil.sendEvent(new Event<>(Constants.EventCode.DELETE_MEMBER));
                break;
        }
    }

    /**
     * If the confirmed value already has a tile, that tile is simply selected. Otherwise a new
     * tile is inserted just before the two action tiles and selected. For example, with three
     * saved discounts the grid has 5 rows, so the new tile goes to index 3; the grid then has 6
     * rows, and 6 - 3 selects index 3.
     */
    @Override
    public void onDiscountConfirm(int discount) {
        List<DiscountAdapter.MenuItem> items = mAdapter.getData();

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getDiscount() == discount) {
                mDiscountSelected = i;
                mAdapter.setSelectedItem(i);
                mListener.onDiscountChangeListener(discount);
                dismiss();
                return;
            }
        }
        //新增折扣
        mDiscountSelected = items.size() - 2;
        // The new tile is created already flagged. setSelectedItem still runs so that the previous
        // selection is cleared and selectedItem is updated.
        mAdapter.addData(mDiscountSelected, new DiscountAdapter.MenuItem(discount, true));
        mAdapter.setSelectedItem(mAdapter.getItemCount() - 3);
        mListener.onDiscountChangeListener(discount);
        dismiss();
    }

    @Override
    public void onClear() {

    }

    /**
     * Must be called before each showing, because onDismiss unregisters this popup.
     */
    public void registerEventBus() {
        EventBusUtil.register(this);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        EventBusUtil.unregister(this);
    }

    /**
     * 删除折扣、选择会员
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        if (event != null) {
            switch (event.getCode()) {
                case Constants.EventCode.SELECT_MEMBER_CASHIER:
                    //选择会员
                    NewVipInfoEntity vip = (NewVipInfoEntity) event.getData();
                    if (vip != null) {
                        mTvMember.setText("会员（" + vip.getRealName() + "）");
                        mIvDelete.setVisibility(View.VISIBLE);
                    }
                    break;
                case Constants.EventCode.DELETE_DISCOUNT:
                    //删除折扣
                    List<DiscountAdapter.MenuItem> data = mAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        DiscountAdapter.MenuItem item = data.get(i);
                        if (item.getDiscount() == (int) event.getData()) {
                            // Removing a row shifts later rows up, so a selection after the
                            // deleted row moves back by one and a selection on it is cleared.
                            // updateSelectItem then resyncs the adapter's own index from the
                            // flags. For example, deleting row 1 while row 3 is applied leaves the
                            // applied tile at row 2.
                            mAdapter.removeAt(i);
                            if (i < mDiscountSelected) {
                                mDiscountSelected--;
                            } else if (i == mDiscountSelected) {
                                mDiscountSelected = -1;
                            }
                            mAdapter.updateSelectItem();
                            mAdapter.notifyDataSetChanged();
                            if (item.isSelected()) {//当前删除的折扣选中时
                                mListener.onDiscountChangeListener(-1);
                            }
                        }
                    }
                    if (data.size() == 2) {//所有折扣都被删除
                        mDeleteDiscountPopup.dismiss();
                    }
                    break;
            }
        }
    }

    /**
     * Receives the applied discount value, or -1 when the discount is cleared.
     */
    public interface DiscountChangeListener {
        void onDiscountChangeListener(int discount);
    }

    /**
     * Resets only the member display; the discount selection and the grid are left as they are.
     */
    public void clearSelected() {
        if (mTvMember != null)
            mTvMember.setText(mContext.getString(R.string.member_individual_travelers));
        if (mIvDelete != null)
            mIvDelete.setVisibility(View.GONE);
    }
}
