/*
 * Shows the store's shopping guides in a dialog. Because the adapter is a field created with the
 * dialog, the list and the row callback can be set before or after the view exists; initView
 * attaches the adapter to the RecyclerView. Picking a row goes to the callback set through
 * setCallBack. The clear button calls the clear listener, if any, and then dismisses; cancel only
 * dismisses.
 */
package com.dorsavex.erp.module.main.shopping.shoppingList;

import android.view.View;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.ShoppingUserEntity;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.dialog.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择导购弹窗: 门店导购列表, 点一个回调 SelectGuideAdapter.CallBack; “清除”去掉已选的导购
 */
public class ChooseShoppingGuideDialog extends BaseDialogFragment {
    /**
     * Exists as soon as the dialog object does, so setShoppingUserList and setCallBack work before
     * initView has run.
     */
    private final SelectGuideAdapter mAdapter = new SelectGuideAdapter();
    private List<ShoppingUserEntity> mShoppingUserList = new ArrayList<>();
    private OnClearListener mClearListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_choose_shopping_guide;
    }

    @Override
    protected int initAnimations() {
        return 0;
    }

    @Override
    protected void initView(View root) {
        QRecyclerView recyclerView = root.findViewById(R.id.rv);
        recyclerView.setAdapter(mAdapter);
        // Re-applies the latest list, which covers a list that was set before the view was built.
        mAdapter.setNewInstance(mShoppingUserList);
        root.findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClearListener != null) {
                    mClearListener.clearSelected();
                }
                dismiss();
            }
        });
        root.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setShoppingUserList(List<ShoppingUserEntity> list) {
        // Copies the list, so later changes to the caller's list do not show in the dialog. A null
        // argument throws here.
        mShoppingUserList = new ArrayList<>(list);
        // 弹窗已显示过时直接刷新列表
        mAdapter.setNewInstance(mShoppingUserList);
    }

    public void setCallBack(SelectGuideAdapter.CallBack callBack) {
        mAdapter.setCallBack(callBack);
    }

    public void setClearListener(OnClearListener clearListener) {
        this.mClearListener = clearListener;
    }

    public interface OnClearListener {
        void clearSelected();
    }
}
