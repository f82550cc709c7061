/*
 * Dropdown of remembered login accounts, shown under an arrow icon that it flips up on show and
 * back down on dismiss. Each row shows the account's mobile number. Tapping the number reports the
 * account to the listener and closes the popup. The remove button deletes the account from
 * SPHelper storage and from the list. When the stored history runs empty, the caller's more-button
 * frame is hidden and the popup closes, since nothing is left to pick.
 */
package com.dorsavex.erp.app.view.popup;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.RememberAccount;
import com.dorsavex.erp.app.utils.SPHelper;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class AccountListPopup extends BasePopupWindow {
    private static final String TAG = "AccountListPopup";
    private Context mContext;
    private ImageView mIvMore;
    private AccountHistoryItemClickListener mListener;
    private FrameLayout mFlMore;

    /**
     * The with and height values go straight to the base popup as its size. The content view must
     * be set before initAdapter runs, because it looks up the recycler view inside that content.
     */
    public AccountListPopup(Activity context, ImageView iv, FrameLayout fl, int with, int height, List<RememberAccount> list, AccountHistoryItemClickListener listener) {
        super(context, with, height);
        setContentView(createPopupById(R.layout.popup_account_list));
        this.mContext = context;
        this.mIvMore = iv;
        this.mFlMore = fl;
        this.mListener = listener;
        initAdapter(list);
    }

    @Override
    public void showPopupWindow(View v) {
        //更改图标方向
        mIvMore.setImageResource(R.drawable.icon_denglu_shangla);
        super.showPopupWindow(v);
    }

    @Override
    public void onDismiss() {
        //popup关闭时，还原箭头向下
        mIvMore.setImageResource(R.drawable.icon_denglu_xiala);
        super.onDismiss();
    }

    private void initAdapter(List<RememberAccount> list) {
        RecyclerView rv = (RecyclerView) findViewById(R.id.recycler_view);
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        AccountHistoryAdapter accountHistoryAdapter = new AccountHistoryAdapter(mContext, list);
        rv.setAdapter(accountHistoryAdapter);
        //item中控件点击事件
        accountHistoryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Read before removeAt, since after removal this position would point at the next
                // row or past the end.
                RememberAccount item = accountHistoryAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.fl_remove_account:
                        SPHelper.removeAccountHistory(item.getMobile());
                        accountHistoryAdapter.removeAt(position);
                        // Emptiness is judged from the stored history re-read through SPHelper,
                        // not from the adapter's count.
                        if (SPHelper.getCompanyIdAccountHistory().size() < 1) {
                            mFlMore.setVisibility(View.GONE);
                            dismiss();
                        }
                        break;
                    case R.id.tv_account:
                        mListener.itemClick(item);
                        dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    class AccountHistoryAdapter extends BaseQuickAdapter<RememberAccount, BaseViewHolder> {

        /**
         * Registering both ids is what makes onItemChildClick fire for the remove button and the
         * account text; other views in the row report nothing.
         */
        public AccountHistoryAdapter(Context context, List list) {
            super(R.layout.popup_account_rv_item, list);
            addChildClickViewIds(R.id.fl_remove_account, R.id.tv_account);
        }

        @Override
        protected void convert(BaseViewHolder holder, RememberAccount item) {
            holder.setText(R.id.tv_account, item.getMobile());
        }
    }

    public interface AccountHistoryItemClickListener {
        void itemClick(RememberAccount item);
    }
}
