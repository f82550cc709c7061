/*
 * Fills each row of the refund list with one refund's amount and completion time, and opens that
 * refund's own receipt details when the row is tapped. The amount is formatted by AmountUtils with
 * the yuan string appended, and the time is wrapped between the parenthesis strings.
 */
package com.dorsavex.erp.module.main.store.receivables.details;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.tgj.library.adapter.QBaseAdapter;

public class RefundDetailsAdapter extends QBaseAdapter<ReceiptDetailEntity.RefundsBean, BaseViewHolder> {
  public RefundDetailsAdapter() {
    super(R.layout.refund_details_item);
  }

  @Override
  protected void convert(BaseViewHolder helper, final ReceiptDetailEntity.RefundsBean item) {
    helper.setText(R.id.tv_amount, AmountUtils.getDecimalAmount(item.getPaymentAmount()) + getContext().getString(R.string.yuan))
      .setText(R.id.tv_date, getContext().getString(R.string.parentheses_left) + item.getCompleteTime() + getContext().getString(R.string.parentheses_right));
    helper.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Passes the refund's own id, so the same details screen opens for the refund record.
        NavigateHelper.startReceiptRecordDetails(getContext(), item.getId(), null);
      }
    });
  }


}
