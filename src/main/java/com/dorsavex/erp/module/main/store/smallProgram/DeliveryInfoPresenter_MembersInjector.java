/*
 * Sets the root view on an existing DeliveryInfoPresenter by passing a value from the provider to
 * BasePresenter_MembersInjector.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryInfoPresenter_MembersInjector implements MembersInjector<DeliveryInfoPresenter>
{
	private final Provider<DeliveryInfoContract.View> mRootViewProvider;

	public DeliveryInfoPresenter_MembersInjector(Provider<DeliveryInfoContract.View> mRootViewProvider)
	{
		this.mRootViewProvider = mRootViewProvider;
	}

	public static MembersInjector<DeliveryInfoPresenter> create(Provider<DeliveryInfoContract.View> mRootViewProvider)
	{
		return new DeliveryInfoPresenter_MembersInjector(mRootViewProvider);
	}

	@Override
	public void injectMembers(DeliveryInfoPresenter instance)
	{
		// The provider is queried again on every call, so each injected presenter receives
		// whatever the provider returns at that moment.
		BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
	}
}
