/* Stand-in for com.tgj.library's AddressBottomDialog (the maker's helper library is not served): bottom dialog holding an AddressSelector. */
package com.tgj.library.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.tgj.library.entity.CityModel;
import com.tgj.library.listener.OnAddressSelectedListener;
import com.tgj.library.view.AddressSelector;

import java.util.List;

public class AddressBottomDialog extends Dialog {

    private final AddressSelector mSelector;

    public AddressBottomDialog(Context context, List<CityModel> cities) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mSelector = new AddressSelector(context, null);
        mSelector.setData(cities);
        // 未设置关闭监听时, 关闭按钮直接关闭对话框
        mSelector.setOnDialogCloseListener(new AddressSelector.OnDialogCloseListener() {
            @Override
            public void dialogclose() {
                dismiss();
            }
        });
        setContentView(mSelector);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            int height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.6f);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
        }
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        mSelector.setOnAddressSelectedListener(listener);
    }

    public void setDialogDismisListener(AddressSelector.OnDialogCloseListener listener) {
        mSelector.setOnDialogCloseListener(listener);
    }

    /**
     * true: 只选省、市两级
     */
    public void setIsTwoLable(boolean isTwoLable) {
        mSelector.setTwoLevel(isTwoLable);
    }

    public void setTitleTxt(String title) {
        mSelector.setTitle(title);
    }
}
