/*
 * Edits the text printed at the end of a receipt. The field is filled from SPHelper when the
 * screen opens, and the toolbar's right title saves it. Saving stores the text in SPHelper, posts
 * a TICKET_END_INFO event carrying the same text, shows a toast and closes the screen.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.EditTextCountUtil;
import com.tgj.library.view.SimpleToolbar;

/**
 * des:小票尾部信息
 */

public class TicketEndInfoActivity extends BaseActivity<TicketEndInfoPresenter>
        implements TicketEndInfoContract.View {

    @BindView(R.id.et)
    EditText mEt;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;

    @Override
    public void initActivityComponent() {
        DaggerTicketEndInfoComponent.builder().appComponent(getAppComponent())
                .ticketEndInfoModule(new TicketEndInfoModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.my_setting_ticket_end_info));
        mToolbar.setTextRightTitle(getString(R.string.save));
        mEt.setText(SPHelper.getTicketEndInfo());
        // Ties mTvCount to the field's text, with 50 passed as the count.
        EditTextCountUtil.getInstance().setTextCount(mTvCount, mEt, 50, true);
    }

    @Override
    protected void initData() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ticket_end_info;
    }

    @OnClick(R.id.tv_right_title)
    public void onViewClicked() {
        // The text is saved as typed, including an empty string, with no trimming or check.
        String ticketEndInfo = mEt.getText().toString();
        SPHelper.setTicketEndInfo(ticketEndInfo);
        EventBusUtil.sendEvent(new Event(Constants.EventCode.TICKET_END_INFO, ticketEndInfo));
        ToastUtils.showShort(getString(R.string.save_successfully));
        // finish() comes last so the save, event and toast all happen before the screen goes away.
        finish();
    }
}
