/* Stand-in for com.tgj.library's BaseDialogFragment (the maker's helper library is not served): DialogFragment that inflates getLayoutId() and hands the root to initView. */
package com.tgj.library.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int animations = initAnimations();
            if (animations != 0) {
                window.setWindowAnimations(animations);
            }
        }
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /**
     * 显示在 activity 上; 已经显示时不重复添加
     */
    public void showDialog(FragmentActivity activity) {
        if (activity == null || activity.isFinishing() || isAdded()) {
            return;
        }
        show(activity.getSupportFragmentManager(), getClass().getSimpleName());
    }

    protected abstract void initView(View root);

    public abstract int getLayoutId();

    /**
     * 窗口动画样式资源, 0 为无
     */
    protected abstract int initAnimations();
}
