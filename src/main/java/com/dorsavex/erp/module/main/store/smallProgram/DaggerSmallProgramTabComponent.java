/*
 * Supplies a SmallProgramTabFragment with a SmallProgramTabPresenter through Dagger's component
 * pattern. The Builder needs a SmallProgramTabModule and an AppComponent, and each setter refuses
 * null. build() refuses to run while either is unset. On inject, the presenter is created with
 * AppComponent's repository, given a root view from the module, and stored in the fragment through
 * BaseFragment_MembersInjector. Each call to inject creates a fresh presenter instead of reusing
 * one.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSmallProgramTabComponent implements SmallProgramTabComponent
{
	private final DaggerSmallProgramTabComponent smallProgramTabComponent;
	private final AppComponent appComponent;

	/**
	 * Consulted on every presenter build for the view that is set as the presenter's root view.
	 */
	private SmallProgramTabModule smallProgramTabModule;

	private DaggerSmallProgramTabComponent(
			SmallProgramTabModule smallProgramTabModuleParam,
			AppComponent appComponentParam
	)
	{
		this.smallProgramTabComponent = this;
		this.appComponent = appComponentParam;

		this.smallProgramTabModule = smallProgramTabModuleParam;
	}

	public static Builder builder()
	{
		return new Builder();
	}

	@Override
	public void inject(SmallProgramTabFragment smallprogramtabfragment)
	{
		injectSmallProgramTabFragment(smallprogramtabfragment);
	}

	/**
	 * AppComponent.repository() returning null raises NullPointerException here instead of
	 * producing a presenter without a repository.
	 */
	private SmallProgramTabPresenter getSmallProgramTabPresenter()
	{
		return injectSmallProgramTabPresenter(
				SmallProgramTabPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
	}

	/**
	 * The view is injected after construction, so it is absent while the constructor runs.
	 */
	private SmallProgramTabPresenter injectSmallProgramTabPresenter(SmallProgramTabPresenter instance)
	{
		BasePresenter_MembersInjector.injectMRootView(
				instance,
				SmallProgramTabModule_ProvideSmallProgramTabViewFactory.provideSmallProgramTabView(
						smallProgramTabModule));
		return instance;
	}

	/**
	 * The presenter goes to the fragment only after both its repository and its root view are set.
	 */
	private SmallProgramTabFragment injectSmallProgramTabFragment(SmallProgramTabFragment instance)
	{
		BaseFragment_MembersInjector.injectMPresenter(instance, getSmallProgramTabPresenter());
		return instance;
	}

	public static final class Builder
	{
		private SmallProgramTabModule smallProgramTabModule;
		private AppComponent appComponent;

		private Builder()
		{
		}

		public Builder smallProgramTabModule(SmallProgramTabModule smallProgramTabModuleParam)
		{
			this.smallProgramTabModule = Preconditions.checkNotNull(smallProgramTabModuleParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam)
		{
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		/**
		 * The module is checked before the AppComponent, and either absence throws
		 * IllegalStateException.
		 */
		public SmallProgramTabComponent build()
		{
			Preconditions.checkBuilderRequirement(smallProgramTabModule, SmallProgramTabModule.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerSmallProgramTabComponent(smallProgramTabModule, appComponent);
		}
	}
}
