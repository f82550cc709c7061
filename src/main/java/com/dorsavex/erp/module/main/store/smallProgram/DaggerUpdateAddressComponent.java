/*
 * Supplies an UpdateAddressActivity with an UpdateAddressPresenter through Dagger's component
 * pattern. The Builder takes an UpdateAddressModule and an AppComponent, and each setter rejects
 * null. build() rejects any requirement left unset. inject builds the presenter from
 * AppComponent's repository and assigns it a root view obtained from the module. It then sets the
 * presenter on the activity through BaseActivity_MembersInjector. A new presenter results from
 * each inject call.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerUpdateAddressComponent implements UpdateAddressComponent
{
	private final DaggerUpdateAddressComponent updateAddressComponent;
	private final AppComponent appComponent;

	/**
	 * Read during every presenter build for the view assigned as the presenter's root view.
	 */
	private UpdateAddressModule updateAddressModule;

	private DaggerUpdateAddressComponent(
			UpdateAddressModule updateAddressModuleParam,
			AppComponent appComponentParam
	)
	{
		this.updateAddressComponent = this;
		this.appComponent = appComponentParam;

		this.updateAddressModule = updateAddressModuleParam;
	}

	public static Builder builder()
	{
		return new Builder();
	}

	@Override
	public void inject(UpdateAddressActivity updateaddressactivity)
	{
		injectUpdateAddressActivity(updateaddressactivity);
	}

	/**
	 * checkNotNullFromComponent throws NullPointerException when AppComponent.repository() gives
	 * null.
	 */
	private UpdateAddressPresenter getUpdateAddressPresenter()
	{
		return injectUpdateAddressPresenter(
				UpdateAddressPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
	}

	/**
	 * The root view is set only after construction, so the constructor runs without it.
	 */
	private UpdateAddressPresenter injectUpdateAddressPresenter(UpdateAddressPresenter instance)
	{
		BasePresenter_MembersInjector.injectMRootView(
				instance,
				UpdateAddressModule_ProvideUpdateAddressViewFactory.provideUpdateAddressView(updateAddressModule));
		return instance;
	}

	/**
	 * The activity receives a presenter that already holds both its repository and its root view.
	 */
	private UpdateAddressActivity injectUpdateAddressActivity(UpdateAddressActivity instance)
	{
		BaseActivity_MembersInjector.injectMPresenter(instance, getUpdateAddressPresenter());
		return instance;
	}

	public static final class Builder
	{
		private UpdateAddressModule updateAddressModule;
		private AppComponent appComponent;

		private Builder()
		{
		}

		public Builder updateAddressModule(UpdateAddressModule updateAddressModuleParam)
		{
			this.updateAddressModule = Preconditions.checkNotNull(updateAddressModuleParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam)
		{
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		/**
		 * Each unset requirement throws IllegalStateException, the module first and then the
		 * AppComponent.
		 */
		public UpdateAddressComponent build()
		{
			Preconditions.checkBuilderRequirement(updateAddressModule, UpdateAddressModule.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerUpdateAddressComponent(updateAddressModule, appComponent);
		}
	}
}
