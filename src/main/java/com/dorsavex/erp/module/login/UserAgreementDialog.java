/*
 * Presents a modal agreement prompt that can't be dismissed by tapping outside or pressing back,
 * so the user must answer with one of its two buttons. initView joins string resources into a text
 * that names the user agreement and the privacy policy twice each. It marks both occurrences of
 * each term as blue clickable links that open a web page. It then sizes the content area relative
 * to the screen and routes agree and disagree taps to the caller's OnClickCallBack after
 * dismissing.
 */
package com.dorsavex.erp.module.login;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.tgj.library.view.dialog.BaseDialogFragment;

public class UserAgreementDialog extends BaseDialogFragment {


    @Override
    protected void initView(View root) {
        // 不可取消
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        // 禁用返回键
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes back; other keys fall through to default handling.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        // The text order is content1, agreement, and, policy, content2, agreement, and, policy,
        // content3, so each term appears twice.
        String contentStr = getString(R.string.agreement_content1);
        // 服务协议和隐私政策
        String userAgreement = getString(R.string.user_agreement);
        String and = getString(R.string.and);
        String privacyPolicy = getString(R.string.privacy_policy);
        contentStr += userAgreement;
        contentStr += and;
        contentStr += privacyPolicy;
        contentStr += getString(R.string.agreement_content2);
        contentStr += userAgreement;
        contentStr += and;
        contentStr += privacyPolicy;
        contentStr += getString(R.string.agreement_content3);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(contentStr);
        // indexOf and lastIndexOf find the two inserted copies only as long as the content strings
        // don't contain the term themselves.
        int uaStart = contentStr.indexOf(userAgreement);
        int uaLast = contentStr.lastIndexOf(userAgreement);
        // super applies the default link styling, including the underline, before the color is
        // overridden to blue.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                NavigateHelper.startH5(getActivity(), getString(R.string.user_agreement), "https://www.erp-vendor.example/protocol.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
            }
        }, uaStart, uaStart + userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both spans for a term open the same page under the same title.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                NavigateHelper.startH5(getActivity(), getString(R.string.user_agreement), "https://www.erp-vendor.example/protocol.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
            }
        }, uaLast, uaLast + userAgreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Located the same way as the agreement term, first and last match.
        int ppStart = contentStr.indexOf(privacyPolicy);
        int ppLast = contentStr.lastIndexOf(privacyPolicy);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                NavigateHelper.startH5(getActivity(), getString(R.string.privacy_policy), "https://www.erp-vendor.example/private.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
            }
        }, ppStart, ppStart + privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                NavigateHelper.startH5(getActivity(), getString(R.string.privacy_policy), "https://www.erp-vendor.example/private.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
            }
        }, ppLast, ppLast + privacyPolicy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ConstraintLayout contentLayout = root.findViewById(R.id.cl_content);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();
        // The content box takes 86% of screen width and half its height; e.g. a 1080×2160 px
        // screen gives 928×1080, since 928.8 is truncated by the int cast.
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.86d);
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.5d);

        TextView tvContent = root.findViewById(R.id.tv_content);
        TextView tvDisagree = root.findViewById(R.id.tv_disagree);
        TextView tvAgree = root.findViewById(R.id.tv_agree);
        // One listener serves both buttons; the dialog closes before the callback runs, and with
        // no callback set a tap only closes it.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                switch (v.getId()) {
                    case R.id.tv_agree:
                        if (mOnClickCallBack != null) {
                            mOnClickCallBack.onClickAgree();
                        }
                        break;
                    case R.id.tv_disagree:
                        if (mOnClickCallBack != null) {
                            mOnClickCallBack.onClickDisagree();
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        tvDisagree.setOnClickListener(onClickListener);
        tvAgree.setOnClickListener(onClickListener);

        tvContent.setText(spannableStringBuilder);
        // LinkMovementMethod is what makes the clickable spans respond to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Read at click time, so it can be set before or after the dialog is shown, as long as it is
     * set before a tap.
     */
    private OnClickCallBack mOnClickCallBack;

    public void setOnClickCallBack(OnClickCallBack onClickCallBack) {
        mOnClickCallBack = onClickCallBack;
    }

    public interface OnClickCallBack {
        void onClickAgree();

        void onClickDisagree();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_user_agreement;
    }

    @Override
    protected int initAnimations() {
        return 0;
    }

}
