/*
 * Butter Knife binding that looks up the fragment's two category RecyclerViews by id when it is
 * constructed, and sets them back to null on unbind.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;

/**
 * Binds the two category lists of BusinessCategoryTypeFragment; unbind() may run once only.
 */
public class BusinessCategoryTypeFragment_ViewBinding implements Unbinder {
  private BusinessCategoryTypeFragment target;

  public BusinessCategoryTypeFragment_ViewBinding(BusinessCategoryTypeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.mRvCategoryTwo = Utils.findRequiredViewAsType(source, R.id.rv_category_two, "field 'mRvCategoryTwo'", QRecyclerView.class);
    target.mRvCategoryThree = Utils.findRequiredViewAsType(source, R.id.rv_category_three, "field 'mRvCategoryThree'", QRecyclerView.class);
  }

  @Override
  public void unbind() {
    BusinessCategoryTypeFragment target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCategoryTwo = null;
    target.mRvCategoryThree = null;
  }
}
