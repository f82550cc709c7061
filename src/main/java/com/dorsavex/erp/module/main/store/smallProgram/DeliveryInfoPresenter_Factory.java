/*
 * Builds DeliveryInfoPresenter instances for Dagger from two providers, one for the repository and
 * one for the root view. get() constructs the presenter with the repository and then sets its root
 * view, the same order the component follows directly. newInstance only runs the constructor, so a
 * caller using it alone must set the root view itself.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryInfoPresenter_Factory implements Factory<DeliveryInfoPresenter>
{
	private final Provider<IRepository> repositoryProvider;

	private final Provider<DeliveryInfoContract.View> mRootViewProvider;

	public DeliveryInfoPresenter_Factory(
			Provider<IRepository> repositoryProvider,
			Provider<DeliveryInfoContract.View> mRootViewProvider
	)
	{
		this.repositoryProvider = repositoryProvider;
		this.mRootViewProvider = mRootViewProvider;
	}

	@Override
	public DeliveryInfoPresenter get()
	{
		// Each get() creates a new presenter and calls both providers once, the repository
		// provider before the view provider.
		DeliveryInfoPresenter instance = newInstance(repositoryProvider.get());
		BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
		return instance;
	}

	public static DeliveryInfoPresenter_Factory create(
			Provider<IRepository> repositoryProvider,
			Provider<DeliveryInfoContract.View> mRootViewProvider
	)
	{
		return new DeliveryInfoPresenter_Factory(repositoryProvider, mRootViewProvider);
	}

	/**
	 * Runs only the constructor; the root view is left unset.
	 */
	public static DeliveryInfoPresenter newInstance(IRepository iRepository)
	{
		return new DeliveryInfoPresenter(iRepository);
	}
}
