/*
 * Connects the release-commodity layout to its activity. The constructor finds each required view
 * by id, casts it to the expected type and stores it in the activity's matching field. For ten
 * views it also installs a debouncing click listener that forwards to target.onViewClicked. Those
 * ten views are kept in this object's fields so unbind() can detach their listeners. unbind()
 * nulls every field it set on the activity and may run only once per binding.
 */
package com.dorsavex.erp.module.main.store.commodity.release;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.HeadDisplayConstraintLayout;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

/**
 * 发布商品
 */
public class ReleaseCommodityActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(). unbind() clears it and checks it to reject a
   * second call.
   */
  private ReleaseCommodityActivity target;

  /**
   * Each of the ten click-source fields is assigned in the constructor and released in unbind()
   * after its listener is removed.
   */
  private View hdclLmClickView;

  private View tvSingleSpecificationClickView;

  private View tvMultiSpecificationClickView;

  private View hdclSpflClickView;

  private View hdclJldwClickView;

  private View hdclSpppClickView;

  private View hdclSpcdClickView;

  private View tvSureClickView;

  private View tvAddGgClickView;

  private View tvGgInfoClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise every required lookup fails.
   */
  public ReleaseCommodityActivity_ViewBinding(ReleaseCommodityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups search source's view tree. findRequiredView throws IllegalStateException, naming the
   * quoted field, when an id is absent. castView and findRequiredViewAsType throw when the view is
   * not of the requested class.
   */
  public ReleaseCommodityActivity_ViewBinding(final ReleaseCommodityActivity target, View source) {
    this.target = target;

    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    // A single local is reused for each clickable view between the lookup, the cast, the saved
    // reference and the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.hdcl_lm, "field 'mHdclLm' and method 'onViewClicked'");
    target.mHdclLm = Utils.castView(view, R.id.hdcl_lm, "field 'mHdclLm'", HeadDisplayConstraintLayout.class);
    hdclLmClickView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click while an earlier debounced click
    // has not yet been re-enabled by a posted main-thread task. That gate is shared by all such
    // listeners, so a fast double tap on two of these views triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten clickable views call the same onViewClicked, so the activity has to tell them
        // apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    target.mTvJjfs = Utils.findRequiredViewAsType(source, R.id.tv_jjfs, "field 'mTvJjfs'", TextView.class);
    // The single and multi specification text views each get their own listener, but both end in
    // the same handler.
    view = Utils.findRequiredView(source, R.id.tv_single_specification, "field 'mTvSingleSpecification' and method 'onViewClicked'");
    target.mTvSingleSpecification = Utils.castView(view, R.id.tv_single_specification, "field 'mTvSingleSpecification'", TextView.class);
    tvSingleSpecificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_multi_specification, "field 'mTvMultiSpecification' and method 'onViewClicked'");
    target.mTvMultiSpecification = Utils.castView(view, R.id.tv_multi_specification, "field 'mTvMultiSpecification'", TextView.class);
    tvMultiSpecificationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mClJjfs = Utils.findRequiredViewAsType(source, R.id.cl_jjfs, "field 'mClJjfs'", ConstraintLayout.class);
    target.mView2 = Utils.findRequiredView(source, R.id.view2, "field 'mView2'");
    // These two header layouts are bound for field access only and get no click listener.
    target.mHdclSptm = Utils.findRequiredViewAsType(source, R.id.hdcl_sptm, "field 'mHdclSptm'", HeadDisplayConstraintLayout.class);
    target.mHdclSpmc = Utils.findRequiredViewAsType(source, R.id.hdcl_spmc, "field 'mHdclSpmc'", HeadDisplayConstraintLayout.class);
    // The next two clickable header layouts follow the same pattern: find, cast, remember, attach
    // debouncing listener.
    view = Utils.findRequiredView(source, R.id.hdcl_spfl, "field 'mHdclSpfl' and method 'onViewClicked'");
    target.mHdclSpfl = Utils.castView(view, R.id.hdcl_spfl, "field 'mHdclSpfl'", HeadDisplayConstraintLayout.class);
    hdclSpflClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hdcl_jldw, "field 'mHdclJldw' and method 'onViewClicked'");
    target.mHdclJldw = Utils.castView(view, R.id.hdcl_jldw, "field 'mHdclJldw'", HeadDisplayConstraintLayout.class);
    hdclJldwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mHdclHh is bound without a listener, between two clickable layouts.
    target.mHdclHh = Utils.findRequiredViewAsType(source, R.id.hdcl_hh, "field 'mHdclHh'", HeadDisplayConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.hdcl_sppp, "field 'mHdclSppp' and method 'onViewClicked'");
    target.mHdclSppp = Utils.castView(view, R.id.hdcl_sppp, "field 'mHdclSppp'", HeadDisplayConstraintLayout.class);
    hdclSpppClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hdcl_spcd, "field 'mHdclSpcd' and method 'onViewClicked'");
    target.mHdclSpcd = Utils.castView(view, R.id.hdcl_spcd, "field 'mHdclSpcd'", HeadDisplayConstraintLayout.class);
    hdclSpcdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The next four header layouts and the following views are plain field bindings with no click
    // handling.
    target.mHdclGg = Utils.findRequiredViewAsType(source, R.id.hdcl_gg, "field 'mHdclGg'", HeadDisplayConstraintLayout.class);
    target.mHdclLsj = Utils.findRequiredViewAsType(source, R.id.hdcl_lsj, "field 'mHdclLsj'", HeadDisplayConstraintLayout.class);
    target.mHdclCbj = Utils.findRequiredViewAsType(source, R.id.hdcl_cbj, "field 'mHdclCbj'", HeadDisplayConstraintLayout.class);
    target.mHdclKcsl = Utils.findRequiredViewAsType(source, R.id.hdcl_kcsl, "field 'mHdclKcsl'", HeadDisplayConstraintLayout.class);
    target.mView3 = Utils.findRequiredView(source, R.id.view3, "field 'mView3'");
    target.mQclSfkt = Utils.findRequiredViewAsType(source, R.id.qcl_sfkt, "field 'mQclSfkt'", QConstraintLayout.class);
    // The EditText is only bound here. Any text watching or input limits must be set up by the
    // activity.
    target.mEtDay = Utils.findRequiredViewAsType(source, R.id.et_day, "field 'mEtDay'", EditText.class);
    target.mTvHintWithinDays = Utils.findRequiredViewAsType(source, R.id.tv_hint_within_days, "field 'mTvHintWithinDays'", TextView.class);
    target.mView4 = Utils.findRequiredView(source, R.id.view4, "field 'mView4'");
    target.mClSfkt = Utils.findRequiredViewAsType(source, R.id.cl_sfkt, "field 'mClSfkt'", ConstraintLayout.class);
    target.mQclSjmd = Utils.findRequiredViewAsType(source, R.id.qcl_sjmd, "field 'mQclSjmd'", QConstraintLayout.class);
    target.mView5 = Utils.findRequiredView(source, R.id.view5, "field 'mView5'");
    target.mTvUploadPictures = Utils.findRequiredViewAsType(source, R.id.tv_upload_pictures, "field 'mTvUploadPictures'", TextView.class);
    target.mTvUploadPicturesHint = Utils.findRequiredViewAsType(source, R.id.tv_upload_pictures_hint, "field 'mTvUploadPicturesHint'", TextView.class);
    // Both QRecyclerView fields are only located here. Adapters and layout managers are not
    // attached by this binding.
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", QRecyclerView.class);
    target.mClPhoto = Utils.findRequiredViewAsType(source, R.id.cl_photo, "field 'mClPhoto'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onViewClicked'");
    // Cast to Button, so the layout's tv_sure view must be a Button or a subclass, or construction
    // throws.
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", Button.class);
    tvSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The radio buttons and their RadioGroup are bound without listeners. Any check-change
    // handling lives elsewhere.
    target.mRbUnlimitedTime = Utils.findRequiredViewAsType(source, R.id.rb_unlimited_time, "field 'mRbUnlimitedTime'", RadioButton.class);
    target.mRbXzsj = Utils.findRequiredViewAsType(source, R.id.rb_xzsj, "field 'mRbXzsj'", RadioButton.class);
    target.mRgSfkt = Utils.findRequiredViewAsType(source, R.id.rg_sfkt, "field 'mRgSfkt'", RadioGroup.class);
    // The add and info text views are the last two of the ten click targets.
    view = Utils.findRequiredView(source, R.id.tv_add_gg, "field 'mTvAddGg' and method 'onViewClicked'");
    target.mTvAddGg = Utils.castView(view, R.id.tv_add_gg, "field 'mTvAddGg'", TextView.class);
    tvAddGgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mView8 = Utils.findRequiredView(source, R.id.view8, "field 'mView8'");
    target.mView7 = Utils.findRequiredView(source, R.id.view7, "field 'mView7'");
    view = Utils.findRequiredView(source, R.id.tv_gg_info, "field 'mTvGgInfo' and method 'onViewClicked'");
    target.mTvGgInfo = Utils.castView(view, R.id.tv_gg_info, "field 'mTvGgInfo'", TextView.class);
    tvGgInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mView9 = Utils.findRequiredView(source, R.id.view9, "field 'mView9'");
    target.mRvGgInfo = Utils.findRequiredViewAsType(source, R.id.rv_gg_info, "field 'mRvGgInfo'", QRecyclerView.class);
    // The scroll container is bound last. The order of lookups here has no effect on behavior
    // beyond which missing id is reported first.
    target.mNeslView = Utils.findRequiredViewAsType(source, R.id.nesl_view, "field 'mNeslView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are nulled. After
    // that, any repeated call sees null and throws.
    ReleaseCommodityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view, so that fields read after unbind() are
    // null.
    target.mStToolbar = null;
    target.mView1 = null;
    target.mHdclLm = null;
    target.mTvJjfs = null;
    target.mTvSingleSpecification = null;
    target.mTvMultiSpecification = null;
    target.mClJjfs = null;
    target.mView2 = null;
    target.mHdclSptm = null;
    target.mHdclSpmc = null;
    target.mHdclSpfl = null;
    target.mHdclJldw = null;
    target.mHdclHh = null;
    target.mHdclSppp = null;
    target.mHdclSpcd = null;
    target.mHdclGg = null;
    target.mHdclLsj = null;
    target.mHdclCbj = null;
    target.mHdclKcsl = null;
    target.mView3 = null;
    target.mQclSfkt = null;
    target.mEtDay = null;
    target.mTvHintWithinDays = null;
    target.mView4 = null;
    target.mClSfkt = null;
    target.mQclSjmd = null;
    target.mView5 = null;
    target.mTvUploadPictures = null;
    target.mTvUploadPicturesHint = null;
    target.mRvPhoto = null;
    target.mClPhoto = null;
    target.mTvSure = null;
    target.mRbUnlimitedTime = null;
    target.mRbXzsj = null;
    target.mRgSfkt = null;
    target.mTvAddGg = null;
    target.mView8 = null;
    target.mView7 = null;
    target.mTvGgInfo = null;
    target.mView9 = null;
    target.mRvGgInfo = null;
    target.mNeslView = null;

    // Each listener is removed before its view reference is dropped. These fields are non-null
    // here because the constructor either assigned all ten or threw.
    hdclLmClickView.setOnClickListener(null);
    hdclLmClickView = null;
    tvSingleSpecificationClickView.setOnClickListener(null);
    tvSingleSpecificationClickView = null;
    tvMultiSpecificationClickView.setOnClickListener(null);
    tvMultiSpecificationClickView = null;
    hdclSpflClickView.setOnClickListener(null);
    hdclSpflClickView = null;
    hdclJldwClickView.setOnClickListener(null);
    hdclJldwClickView = null;
    hdclSpppClickView.setOnClickListener(null);
    hdclSpppClickView = null;
    hdclSpcdClickView.setOnClickListener(null);
    hdclSpcdClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
    tvAddGgClickView.setOnClickListener(null);
    tvAddGgClickView = null;
    tvGgInfoClickView.setOnClickListener(null);
    tvGgInfoClickView = null;
  }
}
