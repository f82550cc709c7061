/*
 * Shows an in-app upgrade screen built from Bugly's current UpgradeInfo and moves one download
 * button through the download lifecycle. onCreate builds the views first, so every TextView field
 * is set before anything reads it, then fills them from the upgrade info, or closes at once when
 * there is none. The start button's click, the registered DownloadListener and the initial
 * strategy-task check all go through updateBtn, which turns a task status into the button label.
 * isForce is set once in onCreate; it hides the cancel button, blocks Back and keeps the screen
 * open after a download starts.
 */
package com.dorsavex.erp.app.bugly;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;

import java.util.Locale;

/**
 * Bugly 升级弹窗（App 里 Beta.upgradeListener 收到升级策略时启动）。
 * 显示版本、大小、发布时间和更新内容；"立即更新"开始/暂停/继续下载，下载完成后点"安装"。
 * 强制升级（upgradeType 2）时没有取消按钮，返回键无效。界面在代码里构建。
 */
public class UpdateActivity extends AppCompatActivity {

    /**
     * Assigned only in createContentView, so they are null until setContentView runs in onCreate.
     */
    private TextView mTvTitle;
    private TextView mTvVersion;
    private TextView mTvFeature;
    private TextView mTvCancel;
    private TextView mTvStart;
    /**
     * True only when upgradeType is 2; read by onBackPressed and by the start button's click
     * handler.
     */
    private boolean isForce;

    /**
     * Every callback just relabels the button from the task state, so progress, completion and
     * failure all show on mTvStart; registered in onCreate and removed in onDestroy.
     */
    private final DownloadListener mDownloadListener = new DownloadListener() {
        @Override
        public void onReceive(DownloadTask task) {
            updateBtn(task);
        }

        @Override
        public void onCompleted(DownloadTask task) {
            updateBtn(task);
        }

        @Override
        public void onFailed(DownloadTask task, int code, String extMsg) {
            updateBtn(task);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any mTv field is used, since createContentView is what assigns them.
        setContentView(createContentView());
        // A touch outside the window does not close the screen, so the only ways out are the
        // buttons, Back when not forced, or a started download.
        setFinishOnTouchOutside(false);

        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        // With no upgrade info there is nothing to show, so the screen closes before any click
        // listener or download listener is set.
        if (upgradeInfo == null) {
            finish();
            return;
        }
        isForce = upgradeInfo.upgradeType == 2;
        mTvTitle.setText(TextUtils.isEmpty(upgradeInfo.title) ? "发现新版本" : upgradeInfo.title);
        // Bytes to megabytes with two decimals, e.g. a fileSize of 5,242,880 gives "5.00M".
        String size = String.format(Locale.getDefault(), "%.2fM", upgradeInfo.fileSize / 1024f / 1024f);
        // DateFormat.format reads publishTime as milliseconds since the epoch.
        String time = DateFormat.format("yyyy-MM-dd HH:mm", upgradeInfo.publishTime).toString();
        mTvVersion.setText("版本：" + upgradeInfo.versionName + "\n包大小：" + size + "\n更新时间：" + time);
        mTvFeature.setText(upgradeInfo.newFeature);
        // GONE removes the cancel button from layout, so on a forced upgrade the weighted start
        // button fills the whole row.
        mTvCancel.setVisibility(isForce ? View.GONE : View.VISIBLE);

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Beta.cancelDownload();
                finish();
            }
        });
        mTvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same call runs whatever the label says; the status of the returned task,
                // which may be null, then sets the new label.
                DownloadTask task = Beta.startDownload();
                updateBtn(task);
                // 非强制升级时在后台下载（通知栏显示进度）
                if (task != null && task.getStatus() == DownloadTask.DOWNLOADING && !isForce) {
                    finish();
                }
            }
        });
        Beta.registerDownloadListener(mDownloadListener);
        // Shows the status of any existing strategy task right away, so a download that is already
        // running or complete shows its progress or install label instead of the default.
        updateBtn(Beta.getStrategyTask());
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen only when the upgrade is not forced; with the cancel button
        // hidden and outside touches ignored, a forced upgrade cannot be dismissed from this
        // screen.
        if (!isForce) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerDownloadListener in onCreate; it also runs when onCreate returned
        // early without upgrade info, when nothing was registered.
        Beta.unregisterDownloadListener();
    }

    private void updateBtn(DownloadTask task) {
        // A null task, from startDownload or getStrategyTask, resets the label to the default.
        if (task == null) {
            mTvStart.setText("立即更新");
            return;
        }
        switch (task.getStatus()) {
            case DownloadTask.COMPLETE:
                mTvStart.setText("安装");
                break;
            case DownloadTask.DOWNLOADING:
                long total = task.getTotalLength();
                // Integer percent of bytes saved, e.g. 512,000 of 2,048,000 gives 25; the product
                // is a long, and a total of 0 shows 0 instead of dividing by zero.
                int percent = total > 0 ? (int) (task.getSavedLength() * 100 / total) : 0;
                mTvStart.setText("暂停(" + percent + "%)");
                break;
            case DownloadTask.PAUSED:
                mTvStart.setText("继续下载");
                break;
            case DownloadTask.FAILED:
                mTvStart.setText("下载失败，重试");
                break;
            // INIT, DELETED and any status not listed fall back to the start label.
            case DownloadTask.INIT:
            case DownloadTask.DELETED:
            default:
                mTvStart.setText("立即更新");
                break;
        }
    }

    /**
     * Builds the whole layout in code: a full-screen FrameLayout holding a centred white card with
     * rounded corners, a title, a version block, a fixed-height scrolling feature area and a row
     * of two buttons. It assigns every mTv field, which onCreate depends on.
     */
    private View createContentView() {
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0x80000000);

        LinearLayout card = new LinearLayout(this);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(SizeUtils.dp2px(8));
        card.setBackground(bg);
        int padding = SizeUtils.dp2px(20);
        card.setPadding(padding, padding, padding, SizeUtils.dp2px(12));
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        cardParams.leftMargin = cardParams.rightMargin = SizeUtils.dp2px(36);
        root.addView(card, cardParams);

        mTvTitle = new TextView(this);
        mTvTitle.setTextSize(18);
        mTvTitle.setTextColor(0xFF333333);
        mTvTitle.setGravity(Gravity.CENTER);
        card.addView(mTvTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mTvVersion = new TextView(this);
        mTvVersion.setTextSize(13);
        mTvVersion.setTextColor(0xFF999999);
        LinearLayout.LayoutParams versionParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        versionParams.topMargin = SizeUtils.dp2px(12);
        card.addView(mTvVersion, versionParams);

        ScrollView scrollView = new ScrollView(this);
        mTvFeature = new TextView(this);
        mTvFeature.setTextSize(14);
        mTvFeature.setTextColor(0xFF333333);
        scrollView.addView(mTvFeature);
        // The fixed 160dp height keeps long release notes from pushing the buttons down; the
        // ScrollView lets the text scroll instead.
        LinearLayout.LayoutParams featureParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(160));
        featureParams.topMargin = SizeUtils.dp2px(12);
        card.addView(scrollView, featureParams);

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(44));
        buttonsParams.topMargin = SizeUtils.dp2px(12);
        card.addView(buttons, buttonsParams);

        mTvCancel = createButton("以后再说", 0xFF999999);
        // Width 0 with weight 1 on both buttons splits the row evenly.
        buttons.addView(mTvCancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        mTvStart = createButton("立即更新", 0xFF1E88E5);
        buttons.addView(mTvStart, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return root;
    }

    /**
     * Buttons are plain TextViews with only size, colour and centring, so they have no
     * pressed-state background of their own.
     */
    private TextView createButton(String text, int color) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        return button;
    }
}
