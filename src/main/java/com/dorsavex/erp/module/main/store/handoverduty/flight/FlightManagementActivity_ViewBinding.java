/*
 * Butter Knife binding for the flight management activity. The constructor finds each annotated
 * view under the given root, assigns it to the activity's fields, and routes clicks on the four
 * shift rows and the save button to onViewClicked. It keeps references to the clickable views so
 * unbind can detach their listeners. unbind then clears every field so the activity no longer
 * holds the views, and it may run only once.
 */
package com.dorsavex.erp.module.main.store.handoverduty.flight;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.SimpleToolbar;

public class FlightManagementActivity_ViewBinding implements Unbinder {

  private FlightManagementActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view7f0903e9;

  private View view7f090391;

  private View view7f0903cb;

  private View view7f0903ef;

  private View view7f090099;

  public FlightManagementActivity_ViewBinding(FlightManagementActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public FlightManagementActivity_ViewBinding(final FlightManagementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the expected class;
    // the quoted text names the field in that error.
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mQclAllDay = Utils.findRequiredViewAsType(source, R.id.qcl_all_day, "field 'mQclAllDay'", QConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.qcl_morning_shift, "field 'mQclMorningShift' and method 'onViewClicked'");
    target.mQclMorningShift = Utils.castView(view, R.id.qcl_morning_shift, "field 'mQclMorningShift'", QConstraintLayout.class);
    view7f0903e9 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // open two pickers or send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcl_afternoon_shift, "field 'mQclAfternoonShift' and method 'onViewClicked'");
    target.mQclAfternoonShift = Utils.castView(view, R.id.qcl_afternoon_shift, "field 'mQclAfternoonShift'", QConstraintLayout.class);
    view7f090391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcl_evening_shift, "field 'mQclEveningShift' and method 'onViewClicked'");
    target.mQclEveningShift = Utils.castView(view, R.id.qcl_evening_shift, "field 'mQclEveningShift'", QConstraintLayout.class);
    view7f0903cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qcl_night_shift, "field 'mQclNightShift' and method 'onViewClicked'");
    target.mQclNightShift = Utils.castView(view, R.id.qcl_night_shift, "field 'mQclNightShift'", QConstraintLayout.class);
    view7f0903ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlShift = Utils.findRequiredViewAsType(source, R.id.ll_shift, "field 'mLlShift'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    view7f090099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FlightManagementActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mQclAllDay = null;
    target.mQclMorningShift = null;
    target.mQclAfternoonShift = null;
    target.mQclEveningShift = null;
    target.mQclNightShift = null;
    target.mLlShift = null;
    target.mBtnSave = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;
    view7f090391.setOnClickListener(null);
    view7f090391 = null;
    view7f0903cb.setOnClickListener(null);
    view7f0903cb = null;
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f090099.setOnClickListener(null);
    view7f090099 = null;
  }
}
