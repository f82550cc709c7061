/*
 * Right-side drawer popup, 80% of the screen wide, that lists selectable entries (brands when type
 * is 0) headed by a "whole" entry and reports a tap through OnSureClick. initView builds the list
 * from the type passed in. onItemClick moves the check mark, tracked by checkIndex, before it
 * reports and dismisses. search wires the search box: a clear icon that follows whether text is
 * present, and an Enter key that hides the keyboard and shows a toast. The BaseActivity is used
 * only for its focused view's window token when hiding the keyboard.
 */
package com.dorsavex.erp.app.view.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.SelectBrandEntity;
import com.dorsavex.erp.module.main.store.storage.adapter.SelectBrandAdapter;
import com.tgj.library.view.QRecyclerView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择品牌PopupWindow
 */
public class  SelectBrandPopup extends BasePopupWindow implements OnItemClickListener, View.OnClickListener {
    private Context mContext;
    OnSureClick onSureClick;
    TextView mTvCancel,tv_title;
    QRecyclerView rv_view;
    private SelectBrandAdapter mAdapter;
    private EditText et_seartch;

    private int type;//0品牌
    private BaseActivity mBaseActivity;
    private ImageView iv_clear;
    /**
     * Index of the entry currently marked checked; it starts at 0, the "whole" entry, and is reset
     * there whenever initView runs.
     */
    private int checkIndex = 0;

    public SelectBrandPopup(Context context, OnSureClick onSureClick,int type,BaseActivity mBaseActivity) {
        super(context);
        setContentView(createPopupById(R.layout.view_select_brand));
        this.mContext = context;
        this.onSureClick = onSureClick;
        this.mBaseActivity=mBaseActivity;
        this.type = type;
        setPopupGravity(Gravity.END);
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.8));
        mTvCancel = findViewById(R.id.tv_cancel);
        tv_title = findViewById(R.id.tv_title);
        et_seartch = findViewById(R.id.et_seartch);
        iv_clear = findViewById(R.id.iv_clear);
        rv_view = findViewById(R.id.rv_view);
        initView();
        mTvCancel.setOnClickListener(this);
        iv_clear.setOnClickListener(this);
        search();
    }

    private void initView() {
        List<SelectBrandEntity> list = new ArrayList<>();
        // Only type 0 gets a title, hint and data; any other type leaves a list holding just the
        // "whole" entry.
        if(type==0){
            tv_title.setText(mContext.getString(R.string.brand));
            et_seartch.setHint(mContext.getString(R.string.seartch_brand_name));
            list.addAll(SelectBrandEntity.getTestData());
        }
        // Inserted at index 0 already checked, so position 0 in callbacks means the "whole" choice
        // and the other entries start at 1.
        list.add(0,new SelectBrandEntity(mContext.getString(R.string.whole),true));
        checkIndex = 0;
        mAdapter = new SelectBrandAdapter();
        rv_view.setAdapter(mAdapter);
        mAdapter.setNewInstance(list);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return createHorizontalAnimation(1, 0);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return createHorizontalAnimation(0, 1);
    }

    private Animation createHorizontalAnimation(float start, float end) {
        // Offsets are fractions of the popup's own width: 1 to 0 slides it in from fully past its
        // right edge, and 0 to 1 slides it back out, over 300 ms with deceleration.
        Animation animation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,
                start, TranslateAnimation.RELATIVE_TO_SELF, end,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        animation.setDuration(300);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Without a listener a tap neither changes the check mark nor dismisses.
        if (onSureClick != null) {
            // The check flag moves from the previous entry to the tapped one; tapping the already
            // checked entry leaves the flags as they are but still reports and dismisses.
            if(checkIndex != position){
                mAdapter.getData().get(checkIndex).setCheck(false);
                mAdapter.getData().get(position).setCheck(true);
            }
            checkIndex = position;
            mAdapter.notifyDataSetChanged();
            onSureClick.onClickSure(position, mAdapter.getData().get(position).getName());
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.iv_clear:
                // Clearing the text also hides this icon through the watcher set up in search.
                et_seartch.setText("");
                break;
        }

    }

    public interface OnSureClick {
        void onClickSure(int postion, String name);
    }

    private void search() {
        //对edittext进行监听
        et_seartch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the box holds text.
                if (s.toString().length() > 0) {
                    iv_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_clear.setVisibility(View.GONE);
                }
            }
        });

        //接口
        et_seartch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // Enter after the keyboard is hidden.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    //先隐藏键盘
                    ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(mBaseActivity.getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    ToastUtils.showShort("请求接口");

                }
                return false;
            }
        });
    }
}
