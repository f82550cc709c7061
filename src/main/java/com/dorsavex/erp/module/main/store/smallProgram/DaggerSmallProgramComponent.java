/*
 * Supplies a SmallProgramActivity with a SmallProgramPresenter through Dagger's component pattern.
 * The Builder takes a SmallProgramModule and an AppComponent and refuses null for either. build()
 * refuses to continue if either is absent. inject builds the presenter from AppComponent's
 * repository, assigns its root view from the module, and then places the presenter in the activity
 * through BaseActivity_MembersInjector. A new presenter is made on each inject call.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSmallProgramComponent implements SmallProgramComponent
{
	private final DaggerSmallProgramComponent smallProgramComponent;
	private final AppComponent appComponent;

	/**
	 * Read on every presenter build to obtain the view that becomes the presenter's root view.
	 */
	private SmallProgramModule smallProgramModule;

	private DaggerSmallProgramComponent(
			SmallProgramModule smallProgramModuleParam,
			AppComponent appComponentParam
	)
	{
		this.smallProgramComponent = this;
		this.appComponent = appComponentParam;

		this.smallProgramModule = smallProgramModuleParam;
	}

	public static Builder builder()
	{
		return new Builder();
	}

	@Override
	public void inject(SmallProgramActivity smallprogramactivity)
	{
		injectSmallProgramActivity(smallprogramactivity);
	}

	/**
	 * A null repository from AppComponent throws NullPointerException here, through
	 * checkNotNullFromComponent.
	 */
	private SmallProgramPresenter getSmallProgramPresenter()
	{
		return injectSmallProgramPresenter(
				SmallProgramPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
	}

	/**
	 * The root view is set after construction, so it is available only once this method returns.
	 */
	private SmallProgramPresenter injectSmallProgramPresenter(SmallProgramPresenter instance)
	{
		BasePresenter_MembersInjector.injectMRootView(
				instance,
				SmallProgramModule_ProvideSmallProgramViewFactory.provideSmallProgramView(smallProgramModule));
		return instance;
	}

	/**
	 * The activity only sees the presenter after both its repository and its root view are in
	 * place.
	 */
	private SmallProgramActivity injectSmallProgramActivity(SmallProgramActivity instance)
	{
		BaseActivity_MembersInjector.injectMPresenter(instance, getSmallProgramPresenter());
		return instance;
	}

	public static final class Builder
	{
		private SmallProgramModule smallProgramModule;
		private AppComponent appComponent;

		private Builder()
		{
		}

		public Builder smallProgramModule(SmallProgramModule smallProgramModuleParam)
		{
			this.smallProgramModule = Preconditions.checkNotNull(smallProgramModuleParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam)
		{
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		/**
		 * Each missing requirement throws IllegalStateException naming the class, so calling
		 * build() with only one setter fails at once.
		 */
		public SmallProgramComponent build()
		{
			Preconditions.checkBuilderRequirement(smallProgramModule, SmallProgramModule.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerSmallProgramComponent(smallProgramModule, appComponent);
		}
	}
}
