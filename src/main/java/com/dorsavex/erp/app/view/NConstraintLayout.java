/*
 * A form row built from a left title and a right-hand value slot. The value slot is a read-only
 * TextView, an EditText, or a switch with a hint, and each setter picks one by toggling
 * visibility. XML attributes give the first state: a title, text or edit content, and whether a
 * red star marks the field as required. Callers then switch modes with the setters, and
 * getEditTextContent reads a value only while the edit field is the one shown. Optional extras are
 * a scan icon with its own click listener and a hint-number label.
 */
package com.dorsavex.erp.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorsavex.erp.R;

public class NConstraintLayout extends ConstraintLayout {
    /**
     * These four values hold the XML attributes and are read during construction; only mLeftTitle
     * is used again later, by setLeftRightContent.
     */
    private boolean isShowX;
    private String mEtContent;
    private String mLeftTitle;
    private String mTvContent;

    private ImageView mIv;
    private TextView mTvLeftTitle;
    private TextView mTvRightContent;
    private TextView mTvHintNum;
    private EditText mEt;
    private Switch mSbButton;
    private TextView mTvSbHint;
    private LinearLayout mLlSb;

    public NConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attributes are read by raw index, so 0 to 3 must match the entry order of
        // R.styleable.NConstraintLayout. Reordering the styleable would mix up the title, text and
        // flag.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NConstraintLayout);
        mLeftTitle = typedArray.getString(2);
        mTvContent = typedArray.getString(3);
        mEtContent = typedArray.getString(1);
        isShowX = typedArray.getBoolean(0, false);
        // Recycled once all four values are copied into fields, since a TypedArray must not be
        // read after recycle.
        typedArray.recycle();
        // Must run after the fields above are set, because initView and setXmlValue read them.
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.n_cl_layout, this);
        mTvLeftTitle = findViewById(R.id.tv_left_title);
        mTvRightContent = findViewById(R.id.tv_right_content);
        mEt = findViewById(R.id.et);
        mIv = findViewById(R.id.iv);
        mTvHintNum = findViewById(R.id.tv_hint_num);
        mLlSb = findViewById(R.id.ll_sb);
        mSbButton = findViewById(R.id.sb_button);
        mTvSbHint = findViewById(R.id.tv_sb_hint);


        // The star goes in the right compound-drawable slot, after the title text; setRequired
        // does the same at run time.
        if (isShowX) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_red_star);
            mTvLeftTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            mTvLeftTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        setXmlValue();
    }

    public void setRequired(boolean isRequired) {
        if (isRequired) {
            Drawable drawable = getResources().getDrawable(R.drawable.ic_red_star);
            mTvLeftTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            mTvLeftTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
    

    /**
     * An empty or missing attribute leaves the layout default. If both text and edit content are
     * given, the edit branch runs last and wins. The switch row always starts hidden.
     */
    private void setXmlValue() {
        if (!TextUtils.isEmpty(mLeftTitle)) {
            mTvLeftTitle.setText(mLeftTitle);
        }
        if (!TextUtils.isEmpty(mTvContent)) {
            mTvRightContent.setVisibility(VISIBLE);
            mEt.setVisibility(GONE);
            mTvRightContent.setText(mTvContent);
        }
        if (!TextUtils.isEmpty(mEtContent)) {
            mTvRightContent.setVisibility(GONE);
            mEt.setVisibility(VISIBLE);
            mEt.setText(mEtContent);
        }

        mLlSb.setVisibility(GONE);
    }

    public void setLeftTitleImg(String leftTitle) {
        if (!TextUtils.isEmpty(leftTitle)) {
            mTvLeftTitle.setText(leftTitle);
        }
    }

    /**
     * Switches the slot to edit mode even when the hint is empty; an empty hint keeps the previous
     * one.
     */
    public void setRightEditTextHint(String hint) {
        mTvRightContent.setVisibility(GONE);
        mEt.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(hint)) {
            mEt.setHint(hint);
        }
    }

    public void setEditTextInput(int inputType) {
        mEt.setInputType(inputType);
    }

    public void setEditTextContent(String content) {
        mTvRightContent.setVisibility(GONE);
        mEt.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(content)) {
            mEt.setText(content);
            // Moves the cursor to the end of the new text.
            mEt.setSelection(mEt.getText().toString().length());
        } else {
            mEt.setText("");
        }
    }

    /**
     * Returns this so calls can be chained.
     */
    public NConstraintLayout showIvScan(View.OnClickListener listener) {
        mIv.setVisibility(VISIBLE);
        mIv.setOnClickListener(listener);
        return this;
    }

    public void hintScan() {
        mIv.setVisibility(GONE);
    }

    public NConstraintLayout showTvHintNum(String hintNum) {
        mTvHintNum.setVisibility(VISIBLE);
        mTvHintNum.setText(!TextUtils.isEmpty(hintNum) ? hintNum : "");
        return this;
    }

    public TextView getTvHintNum() {
        return mTvHintNum;
    }

    /**
     * Returns "" whenever the edit field is hidden, even if it still holds text. Otherwise the
     * text is trimmed, so "  12 " gives "12".
     */
    public String getEditTextContent() {
        if (mEt.getVisibility() == VISIBLE) {
            return mEt.getEditableText().toString().trim();
        } else {
            return "";
        }
    }

    public EditText getEditText() {
        return mEt;
    }

    public void setRightContent(String content) {
        mTvRightContent.setVisibility(VISIBLE);
        mEt.setVisibility(GONE);
        if (!TextUtils.isEmpty(content)) {
            mTvRightContent.setText(content);
        } else {
            mTvRightContent.setText("");
        }
    }

    public void setLeftContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            mTvLeftTitle.setText(content);
        } else {
            mTvLeftTitle.setText("");
        }
    }

    /**
     * Same as setRightContent except that an empty value shows "--" instead of a blank.
     */
    public void setRightContentLine(String content) {
        mTvRightContent.setVisibility(VISIBLE);
        mEt.setVisibility(GONE);
        if (!TextUtils.isEmpty(content)) {
            mTvRightContent.setText(content);
        } else {
            mTvRightContent.setText("--");
        }
    }

    /**
     * Takes a color resource id and resolves it; a raw ARGB int here would be looked up as an id.
     */
    public void setRightContentColor(int color) {
        mTvRightContent.setTextColor(getResources().getColor(color));
    }

    /**
     * @param iconMode 0: no icon, otherwise a right arrow icon
     */
    public void setRightContent(String content, int iconMode) {
        mTvRightContent.setVisibility(VISIBLE);
        mEt.setVisibility(GONE);
        if (!TextUtils.isEmpty(content)) {
            mTvRightContent.setText(content);
        } else {
            mTvRightContent.setText("");
        }

        if (iconMode == 0) {
            mTvRightContent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_right);
            mTvRightContent.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    public String getRightContent() {
        return mTvRightContent.getText().toString();
    }

    public TextView getRightTextView() {
        return mTvRightContent;
    }

    /**
     * Hides both the text and the edit field, so getEditTextContent returns "" in this mode.
     * setChecked runs before the new listener is attached, so the starting state does not fire it.
     */
    public NConstraintLayout showSbButton(boolean checked, String msg, CompoundButton.OnCheckedChangeListener listener) {
        mTvRightContent.setVisibility(GONE);
        mEt.setVisibility(GONE);
        mLlSb.setVisibility(VISIBLE);
        mSbButton.setChecked(checked);
        mTvSbHint.setText(msg);
        mSbButton.setOnCheckedChangeListener(listener);
        return this;
    }

    public NConstraintLayout changeSbHint(String msg) {
        mTvSbHint.setText(msg);
        return this;
    }

    public LinearLayout getSbView() {
        return mLlSb;
    }

    public void setRightContentHint(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            mTvRightContent.setHint(hint);
        }
    }

    /**
     * Resets the title to the XML title attribute, or to blank, and shows the builder's text in
     * read-only mode.
     */
    public void setLeftRightContent(String pmCode, SpannableStringBuilder builder) {
        if (!TextUtils.isEmpty(mLeftTitle)) {
            mTvLeftTitle.setText(mLeftTitle);
        } else {
            mTvLeftTitle.setText("");
        }
        mTvRightContent.setVisibility(VISIBLE);
        mEt.setVisibility(GONE);
        if (!TextUtils.isEmpty(builder)) {
            mTvRightContent.setText(builder);
        } else {
            mTvRightContent.setText("");
        }
    }

    /**
     * Unlike setRightEditTextHint, this clears the hint on empty input and does not change which
     * slot is visible.
     */
    public void setRightEditTextHints(String pmAllNum) {
        if (!TextUtils.isEmpty(pmAllNum)) {
            mEt.setHint(pmAllNum);
        } else {
            mEt.setHint("");
        }
    }
}
