/*
 * Supplies the DeliveryInfoContract.View from a DeliveryInfoModule for Dagger. It offers this
 * either as a Factory whose get() delegates to the static method, or through that static method
 * called directly, as DaggerDeliveryInfoComponent does.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryInfoModule_ProvideDeliveryInfoViewFactory implements Factory<DeliveryInfoContract.View>
{
	private final DeliveryInfoModule module;

	public DeliveryInfoModule_ProvideDeliveryInfoViewFactory(DeliveryInfoModule module)
	{
		this.module = module;
	}

	@Override
	public DeliveryInfoContract.View get()
	{
		return provideDeliveryInfoView(module);
	}

	public static DeliveryInfoModule_ProvideDeliveryInfoViewFactory create(DeliveryInfoModule module)
	{
		return new DeliveryInfoModule_ProvideDeliveryInfoViewFactory(module);
	}

	/**
	 * A null view from the module throws NullPointerException here, so the presenter never
	 * receives a null root view.
	 */
	public static DeliveryInfoContract.View provideDeliveryInfoView(DeliveryInfoModule module)
	{
		return Preconditions.checkNotNullFromProvides(module.provideDeliveryInfoView());
	}
}
