/*
 * Binds DeliveryInfoActivity's four view fields and its confirm click handler through
 * ButterKnife's runtime helpers, and clears them again on unbind. The one-argument constructor
 * binds against the window's decor view. The two-argument constructor looks up each view by id,
 * failing if one is missing or has the wrong type. It then attaches a debouncing listener that
 * forwards clicks on the confirm button to target.onClick. unbind can succeed only once per
 * binding.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;

public class DeliveryInfoActivity_ViewBinding implements Unbinder
{
	private DeliveryInfoActivity target;

	/**
	 * Holds the confirm button so unbind can remove its listener.
	 */
	private View view7f090084;

	public DeliveryInfoActivity_ViewBinding(DeliveryInfoActivity target)
	{
		this(target, target.getWindow().getDecorView());
	}

	public DeliveryInfoActivity_ViewBinding(
			final DeliveryInfoActivity target,
			View source
	)
	{
		this.target = target;

		View view;
		// findRequiredViewAsType throws IllegalStateException with the given description when the
		// id is absent or the view is not of the requested class.
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
		target.qclName = Utils.findRequiredViewAsType(source, R.id.qcl_name, "field 'qclName'", QConstraintLayout.class);
		target.qclPhone = Utils.findRequiredViewAsType(source, R.id.qcl_phone, "field 'qclPhone'", QConstraintLayout.class);
		view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
		view7f090084 = view;
		// DebouncingOnClickListener drops clicks that arrive in quick succession before they reach
		// doClick.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View clickedView)
			{
				target.onClick(clickedView);
			}
		});
	}

	@Override
	public void unbind()
	{
		// A second unbind finds target already null and throws, so callers must unbind exactly
		// once.
		DeliveryInfoActivity target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvName = null;
		target.tvAddress = null;
		target.qclName = null;
		target.qclPhone = null;

		// Removing the listener stops later clicks from reaching the activity once its fields are
		// cleared.
		view7f090084.setOnClickListener(null);
		view7f090084 = null;
	}
}
