/*
 * Binds the seven view fields of BluetoothListActivity to the views with matching ids under a root
 * view, by default the window's decor view, and fails if any view is missing or has another type.
 * unbind nulls those fields and the stored target, and a second call throws IllegalStateException.
 */
package com.dorsavex.erp.module.main.my.blue;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.SimpleToolbar;

public class BluetoothListActivity_ViewBinding implements Unbinder {
  private BluetoothListActivity target;

  public BluetoothListActivity_ViewBinding(BluetoothListActivity target) {
    // The one-argument form searches the whole window, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public BluetoothListActivity_ViewBinding(BluetoothListActivity target, View source) {
    this.target = target;

    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mRvPair = Utils.findRequiredViewAsType(source, R.id.rv_pair, "field 'mRvPair'", RecyclerView.class);
    target.mLlPair = Utils.findRequiredViewAsType(source, R.id.ll_pair, "field 'mLlPair'", LinearLayout.class);
    target.mRvNoPair = Utils.findRequiredViewAsType(source, R.id.rv_no_pair, "field 'mRvNoPair'", RecyclerView.class);
    target.mLlNoPair = Utils.findRequiredViewAsType(source, R.id.ll_no_pair, "field 'mLlNoPair'", LinearLayout.class);
    target.mQclStoreTheme = Utils.findRequiredViewAsType(source, R.id.qcl_store_theme, "field 'mQclStoreTheme'", QConstraintLayout.class);
    target.mQclBluetooth = Utils.findRequiredViewAsType(source, R.id.qcl_bluetooth, "field 'mQclBluetooth'", QConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BluetoothListActivity target = this.target;
    // The stored target doubles as the bound flag, which is why unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mRvPair = null;
    target.mLlPair = null;
    target.mRvNoPair = null;
    target.mLlNoPair = null;
    target.mQclStoreTheme = null;
    target.mQclBluetooth = null;
  }
}
