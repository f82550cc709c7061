/*
 * Supplies a TakeGoodsActivity with a TakeGoodsPresenter through Dagger's component pattern. The
 * Builder requires a TakeGoodsModule and an AppComponent and refuses null in either setter. inject
 * creates the presenter from AppComponent's repository, sets its root view from the module, and
 * then hands it to the activity through BaseActivity_MembersInjector. A separate presenter is
 * created for every inject call.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerTakeGoodsComponent implements TakeGoodsComponent
{
	private final DaggerTakeGoodsComponent takeGoodsComponent;
	private final AppComponent appComponent;

	/**
	 * Used each time a presenter is built, to fetch its root view.
	 */
	private TakeGoodsModule takeGoodsModule;

	private DaggerTakeGoodsComponent(
			TakeGoodsModule takeGoodsModuleParam,
			AppComponent appComponentParam
	)
	{
		this.takeGoodsComponent = this;
		this.appComponent = appComponentParam;

		this.takeGoodsModule = takeGoodsModuleParam;
	}

	public static Builder builder()
	{
		return new Builder();
	}

	@Override
	public void inject(TakeGoodsActivity takegoodsactivity)
	{
		injectTakeGoodsActivity(takegoodsactivity);
	}

	/**
	 * A null repository from AppComponent throws NullPointerException here, through
	 * checkNotNullFromComponent.
	 */
	private TakeGoodsPresenter getTakeGoodsPresenter()
	{
		return injectTakeGoodsPresenter(
				TakeGoodsPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
	}

	/**
	 * The root view arrives after the constructor, so the constructor cannot read it.
	 */
	private TakeGoodsPresenter injectTakeGoodsPresenter(TakeGoodsPresenter instance)
	{
		BasePresenter_MembersInjector.injectMRootView(
				instance,
				TakeGoodsModule_ProvideTakeGoodsViewFactory.provideTakeGoodsView(takeGoodsModule));
		return instance;
	}

	/**
	 * The presenter is fully prepared before the activity's presenter field is set.
	 */
	private TakeGoodsActivity injectTakeGoodsActivity(TakeGoodsActivity instance)
	{
		BaseActivity_MembersInjector.injectMPresenter(instance, getTakeGoodsPresenter());
		return instance;
	}

	public static final class Builder
	{
		private TakeGoodsModule takeGoodsModule;
		private AppComponent appComponent;

		private Builder()
		{
		}

		public Builder takeGoodsModule(TakeGoodsModule takeGoodsModuleParam)
		{
			this.takeGoodsModule = Preconditions.checkNotNull(takeGoodsModuleParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam)
		{
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		/**
		 * Throws IllegalStateException if either the module or the AppComponent was never
		 * supplied.
		 */
		public TakeGoodsComponent build()
		{
			Preconditions.checkBuilderRequirement(takeGoodsModule, TakeGoodsModule.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerTakeGoodsComponent(takeGoodsModule, appComponent);
		}
	}
}
