/*
 * Shows and edits the receipt printing settings kept in SPHelper. initView reads each stored value
 * into its row. The switch rows write back to SPHelper as soon as they are toggled. The operator,
 * ticket end info, first ticket and font size rows open other screens through NavigateHelper.
 * Those screens report the choice back as an event, which onReceiveEvent shows and, for all but
 * ticket end info, also saves.
 */
package com.dorsavex.erp.module.main.my.setting.ticketManagement;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.CheckItemEntity;
import com.dorsavex.erp.app.entity.SelectItemEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.tgj.library.event.Event;
import com.tgj.library.view.QConstraintLayout;

public class TicketManagementActivity extends BaseActivity<TicketManagementPresenter>
        implements TicketManagementContract.View {

    @BindView(R.id.qcl_operator_num)
    QConstraintLayout mQclOperatorNum;
    @BindView(R.id.qcl_ticket_end_info)
    QConstraintLayout mQclTicketEndInfo;
    @BindView(R.id.qcl_auto_print)
    QConstraintLayout mQclAutoPrint;
    @BindView(R.id.line_qcl_auto_print)
    View mLineQclAutoPrint;
    @BindView(R.id.qcl_ticket_first)
    QConstraintLayout mQclTicketFirst;
    @BindView(R.id.line_qcl_ticket_first)
    View mLineQclTicketFirst;
    @BindView(R.id.qcl_print_font_size)
    QConstraintLayout mQclPrintFontSize;
    @BindView(R.id.qcl_show_mch_full_name)
    QConstraintLayout mQclShowMchFullName;
    @BindView(R.id.qcl_print_collection_records)
    QConstraintLayout mQclPrintCollectionRecords;
    /**
     * Holds the operator display choice as a string, read once when the activity object is
     * created. onReceiveEvent updates it so that a click on the operator row passes the latest
     * choice to the next screen.
     */
    private String mOperatorIndex = SPHelper.getOperatorNum();

    @Override
    public void initActivityComponent() {
        // Both builder calls are required. The module gets this activity, so the presenter's root
        // view is this screen.
        DaggerTicketManagementComponent.builder().appComponent(getAppComponent())
                .ticketManagementModule(new TicketManagementModule(this))
                .build().inject(this);
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.my_setting_ticket_management));
        setOperatorNum(SPHelper.getOperatorNum());
        mQclTicketEndInfo.setRightContent(SPHelper.getTicketEndInfo());
        printCollectionRecords();
        autoPrint();
        ticketFirst();
        printFontSize();
        showMchFullName();
    }

    private void printCollectionRecords() {
        if (SPHelper.isPrintCollectionRecords()) {
            mQclPrintCollectionRecords.setChecked(true);
        } else {
            mQclPrintCollectionRecords.setChecked(false);
        }
        // The checked state is set before the listener is attached, so restoring the stored value
        // does not write it back to SPHelper.
        mQclPrintCollectionRecords.setCheckedChangeListener(new QConstraintLayout.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPHelper.setPrintCollectionRecords(isChecked);
            }
        });
    }

    private void autoPrint() {
        // The row and its divider are made visible only on a device that is not a POS device. On a
        // POS device this method leaves their visibility untouched, but the stored state and
        // listener are still applied.
        if (!SystemHelper.isPosDevice()) {
            mQclAutoPrint.setVisibility(View.VISIBLE);
            mLineQclAutoPrint.setVisibility(View.VISIBLE);
        }
        if (SPHelper.isAutoPrint()) {
            mQclAutoPrint.setChecked(true);
        } else {
            mQclAutoPrint.setChecked(false);
        }
        mQclAutoPrint.setCheckedChangeListener(new QConstraintLayout.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPHelper.setAutoPrint(isChecked);
            }
        });
    }

    private void ticketFirst() {
        // Only stored values 0 and 1 set a label. Any other value leaves the row's right text as
        // it was.
        switch (SPHelper.getTicketFirst()) {
            case 0:
                mQclTicketFirst.setRightContent(getString(R.string.my_setting_customer_union));
                break;
            case 1:
                mQclTicketFirst.setRightContent(getString(R.string.my_setting_merchant_union));
                break;
        }
    }

    private void printFontSize() {
        // Starts from the medium label, so a stored value outside 0 to 3 still shows medium. For
        // example, a stored value of 2 replaces it with the large label.
        String fontSize = getString(R.string.my_setting_medium);
        switch (SPHelper.getPrintFontSize()) {
            case 0:
                fontSize = getString(R.string.my_setting_small);
                break;
            case 1:
                fontSize = getString(R.string.my_setting_medium);
                break;
            case 2:
                fontSize = getString(R.string.my_setting_large);
                break;
            case 3:
                fontSize = getString(R.string.my_setting_super_large);
                break;
        }
        mQclPrintFontSize.setRightContent(fontSize);
    }

    private void showMchFullName() {
        if (SPHelper.isShowMchFullName()) {
            mQclShowMchFullName.setChecked(true);
        } else {
            mQclShowMchFullName.setChecked(false);
        }
        mQclShowMchFullName.setCheckedChangeListener(new QConstraintLayout.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPHelper.setShowMchFullName(isChecked);
            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts this activity into event bus registration, which onReceiveEvent relies on to get
        // the choices made in the screens that onViewClicked opens.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ticket_management;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onReceiveEvent(Event event) {
        // super runs first, so the base handling still happens for every event code, including
        // codes not listed here.
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            case Constants.EventCode.TICKET_END_INFO:
                // Ticket end info is only shown here. It is not saved to SPHelper by this screen.
                mQclTicketEndInfo.setRightContent((String) event.getData());
                break;
            case Constants.EventCode.RESULT_PRINT_FONT_SIZE:
                SelectItemEntity.DataBean bean = (SelectItemEntity.DataBean) event.getData();
                mQclPrintFontSize.setRightContent(bean.getName());
                // The label is set before the value is parsed. If the value is not numeric,
                // Integer.parseInt throws NumberFormatException after the label has already
                // changed, and nothing is saved.
                SPHelper.setPrintFontSize(Integer.parseInt(bean.getValue()));
                break;
            case Constants.EventCode.RESULT_TICKET_FIRST:
                SelectItemEntity.DataBean bean2 = (SelectItemEntity.DataBean) event.getData();
                mQclTicketFirst.setRightContent(bean2.getName());
                SPHelper.setTicketFirst(Integer.parseInt(bean2.getValue()));
                break;
            case Constants.EventCode.TICKET_OPERATOR:
                // The field, the stored preference and the label all take the same value, so the
                // next click on the operator row reopens the operator screen with this choice.
                CheckItemEntity bean3 = (CheckItemEntity) event.getData();
                mOperatorIndex = bean3.getValue();
                SPHelper.setOperatorNum(mOperatorIndex);
                setOperatorNum(mOperatorIndex);
                break;
        }
    }

    private void setOperatorNum(String mOperatorNum) {
        // Maps the strings "1" to "4" to a label, with "4" showing a fixed mask of six asterisks.
        // Any other string leaves the label unchanged. A null argument throws
        // NullPointerException, because a switch on a String calls hashCode.
        switch (mOperatorNum) {
            case "1":
                mQclOperatorNum.setRightContent(getString(R.string.operator_name_num));
                break;
            case "2":
                mQclOperatorNum.setRightContent(getString(R.string.operator_name));
                break;
            case "3":
                mQclOperatorNum.setRightContent(getString(R.string.operator_num));
                break;
            case "4":
                mQclOperatorNum.setRightContent("******");
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.qcl_operator_num, R.id.qcl_ticket_end_info, R.id.qcl_ticket_first, R.id.qcl_print_font_size})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qcl_operator_num:
                // Passes the current choice so the operator screen can start from it.
                NavigateHelper.startOperatorNumAct(this, mOperatorIndex);
                break;
            case R.id.qcl_ticket_end_info:
                NavigateHelper.startTicketEndInfoAct(this);
                break;
            case R.id.qcl_ticket_first:
                NavigateHelper.startSelectItemAct(this);
                break;
            case R.id.qcl_print_font_size:
                NavigateHelper.startPrintFontSizeAct(this);
                break;
            default:
                break;
        }
    }
}
