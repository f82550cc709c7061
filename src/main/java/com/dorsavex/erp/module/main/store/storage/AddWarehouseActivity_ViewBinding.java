/*
 * Connects the two goods-type rows of the first screen to its click handler and removes that
 * connection on unbind. The constructor finds each required view in the given root, keeps it in a
 * field and installs a debouncing listener that forwards the click to onViewClicked. unbind clears
 * the target and both listeners.
 */
package com.dorsavex.erp.module.main.store.storage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;

public class AddWarehouseActivity_ViewBinding implements Unbinder
{

    private AddWarehouseActivity target;

    public AddWarehouseActivity_ViewBinding(AddWarehouseActivity target)
    {
        // Uses the window's decor view as the root, so binding has to happen after the content
        // view is set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public AddWarehouseActivity_ViewBinding(AddWarehouseActivity target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cl_common_goods, "method 'onViewClicked'");
        view7f0900e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_combination_goods, "method 'onViewClicked'");
        view7f0900e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind()
    {
        // A second unbind throws, because the first one has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0900e1.setOnClickListener(null);
        view7f0900e1 = null;

        view7f0900e0.setOnClickListener(null);
        view7f0900e0 = null;
    }

    private View view7f0900e1;
    private View view7f0900e0;
}
