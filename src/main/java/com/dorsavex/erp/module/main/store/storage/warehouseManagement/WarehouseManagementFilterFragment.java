/*
 * Provides the filter panel for the warehouse document list: an order-number text box, a
 * document-status grid, and start and end date pickers. The status grid is filled from
 * StatusEntity.getDocumentStatus() when the view is created. Reset and confirm both end by handing
 * the current start time, end time, selected status value and trimmed order text to the host
 * activity through ConfirmListener. The host activity is therefore required to implement that
 * interface.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.entity.StatusEntity;
import com.dorsavex.erp.app.view.ClearEditText;
import com.dorsavex.erp.module.main.store.receivables.filter.StatusSelectAdapter;
import com.tgj.library.utils.DialogUtils;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

public class WarehouseManagementFilterFragment extends BaseFragment<WarehouseManagementFilterPresenter>
        implements WarehouseManagementFilterContract.View {

    @BindView(R.id.tv_order_num0)
    TextView mTvOrderNum0;
    @BindView(R.id.cet)
    ClearEditText mCet;
    @BindView(R.id.ll_order_num)
    LinearLayout mLlOrderNum;
    @BindView(R.id.tv_document_status)
    TextView mTvDocumentStatus;
    @BindView(R.id.rv_document_status)
    QRecyclerView mRvDocumentStatus;
    @BindView(R.id.tv_time_hint)
    TextView mTvTimeHint;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.ll_time)
    LinearLayout mLlTime;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.line)
    View mLine;
    private StatusSelectAdapter mAdapter;

    /**
     * Callback implemented by the hosting activity; empty strings mean no date, no status or no
     * order number was chosen.
     */
    public interface ConfirmListener {
        void onConfirm(String startTime, String endTime, String status, String order);
    }

    public static WarehouseManagementFilterFragment newInstance() {
        return new WarehouseManagementFilterFragment();
    }

    @Override
    protected void initComponent() {
        // Builds the injection component with a module that holds this fragment as the view, then
        // injects the presenter into this fragment.
        DaggerWarehouseManagementFilterComponent.builder()
                .appComponent(getAppComponent())
                .warehouseManagementFilterModule(new WarehouseManagementFilterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_warehouse_filter;
    }

    @Override
    protected void onInitContentView(View view) {
        super.onInitContentView(view);
        // The adapter is created here rather than in a field initializer, so clearCheck and
        // getCheckValue must allow for it still being null before the view is initialised.
        mAdapter = new StatusSelectAdapter();
        mRvDocumentStatus.setGridLayoutManager(1, 3);
        mRvDocumentStatus.addDividerGrid(ContextCompat.getDrawable(getContext(), R.drawable.divider_10dp_white_bg));
        mRvDocumentStatus.setAdapter(mAdapter);

        // Each time the content view is initialised, the grid is refilled with a new status list,
        // so previous selections are not kept across view recreation.
        mAdapter.setNewInstance(StatusEntity.getDocumentStatus());
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_end_time:
                // The dialog writes the chosen date, formatted with FORMAT_YMD, straight into
                // mTvEndTime, and confirm later reads that text back.
                DialogUtils.showSelectYMDTime(getContext(), getString(R.string.end_time), getString(R.string.end_time),
                        mTvEndTime, Constants.FORMAT_YMD);
                break;
            // Reset clears every input and reselects the first status, then confirms at once so
            // the host reloads with the cleared filter without a second tap.
            case R.id.tv_reset:
                mTvStartTime.setText("");
                mTvEndTime.setText("");
                mCet.setText("");
                clearCheck();
                confirm();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
            case R.id.tv_start_time:
                DialogUtils.showSelectYMDTime(getContext(), getString(R.string.start_time),
                        getString(R.string.start_time), mTvStartTime, Constants.FORMAT_YMD);
                break;
        }
    }

    /**
     * Casts the host activity to ConfirmListener, which throws ClassCastException if the fragment
     * is placed in an activity that does not implement it.
     */
    private void confirm() {
        ((ConfirmListener) getActivity()).onConfirm(mTvStartTime.getText().toString(), mTvEndTime.getText().toString(),
                getValue(), mCet.getText().toString().trim());
    }

    private void clearCheck() {
        if (mAdapter != null) {
            // Selects the status at position 0 through the adapter's selection manager, which is
            // what reset leaves checked.
            mAdapter.getSelectManager().setSelected(0, true);
        }
    }

    private String getValue() {
        return getCheckValue(mAdapter);
    }

    /**
     * Scans every status and keeps the value of the last checked one, so if entries 1 and 2 are
     * both checked, entry 2's value is returned; with none checked, or no adapter, the result is
     * an empty string.
     */
    private String getCheckValue(StatusSelectAdapter mAdapter) {
        if (mAdapter == null) {
            return "";
        }
        String value = "";
        List<StatusEntity> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            StatusEntity entity = data.get(i);
            if (entity.isCheck()) {
                value = entity.getValue();
            }
        }
        return value;
    }
}
