/*
 * Binds the receipt record screen's views to fields of a ReceiptRecordActivity and releases them
 * again. The base binding runs first on the way in and last on the way out. The constructor calls
 * super before looking up this screen's five views, and unbind clears this screen's fields before
 * calling super.unbind. Each lookup searches the source view by resource id and throws, naming the
 * field, when the view is absent or of another type.
 */
package com.dorsavex.erp.module.main.store.receivables;

import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFilterActivity_ViewBinding;
import com.dorsavex.erp.app.view.FreeViewt;
import com.tgj.library.view.QRecyclerView;

public class ReceiptRecordActivity_ViewBinding extends BaseFilterActivity_ViewBinding {
  private ReceiptRecordActivity target;

  public ReceiptRecordActivity_ViewBinding(ReceiptRecordActivity target) {
    // With no source view given, the activity window's decor view is the root searched, so the
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReceiptRecordActivity_ViewBinding(ReceiptRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    target.mFlRightMenu = Utils.findRequiredViewAsType(source, R.id.fl_right_menu, "field 'mFlRightMenu'", FrameLayout.class);
    target.mDl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'mDl'", DrawerLayout.class);
    target.mIvPrinting = Utils.findRequiredViewAsType(source, R.id.iv_printing, "field 'mIvPrinting'", FreeViewt.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReceiptRecordActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mFlRightMenu = null;
    target.mDl = null;
    target.mIvPrinting = null;
    target.mSrl = null;

    super.unbind();
  }
}
