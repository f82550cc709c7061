/*
 * Supplies a SmallProgramSubFragment with a SmallProgramSubPresenter through Dagger's component
 * pattern. The Builder gathers a SmallProgramSubModule and an AppComponent, rejecting null in each
 * setter. build() rejects an unset value. inject builds the presenter from AppComponent's
 * repository and gives it a root view taken from the module. It then stores the presenter in the
 * fragment through BaseFragment_MembersInjector rather than the activity injector. Each inject
 * call produces its own presenter.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSmallProgramSubComponent implements SmallProgramSubComponent
{
	private final DaggerSmallProgramSubComponent smallProgramSubComponent;
	private final AppComponent appComponent;

	/**
	 * Kept so each presenter build can ask it for the view that becomes the presenter's root view.
	 */
	private SmallProgramSubModule smallProgramSubModule;

	private DaggerSmallProgramSubComponent(
			SmallProgramSubModule smallProgramSubModuleParam,
			AppComponent appComponentParam
	)
	{
		this.smallProgramSubComponent = this;
		this.appComponent = appComponentParam;

		this.smallProgramSubModule = smallProgramSubModuleParam;
	}

	public static Builder builder()
	{
		return new Builder();
	}

	@Override
	public void inject(SmallProgramSubFragment smallprogramsubfragment)
	{
		injectSmallProgramSubFragment(smallprogramsubfragment);
	}

	/**
	 * checkNotNullFromComponent turns a null repository from AppComponent into a
	 * NullPointerException at injection time.
	 */
	private SmallProgramSubPresenter getSmallProgramSubPresenter()
	{
		return injectSmallProgramSubPresenter(
				SmallProgramSubPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
	}

	/**
	 * Constructor first, then the root view, so the presenter's constructor cannot depend on the
	 * view.
	 */
	private SmallProgramSubPresenter injectSmallProgramSubPresenter(SmallProgramSubPresenter instance)
	{
		BasePresenter_MembersInjector.injectMRootView(
				instance,
				SmallProgramSubModule_ProvideSmallProgramSubViewFactory.provideSmallProgramSubView(smallProgramSubModule));
		return instance;
	}

	/**
	 * Uses the fragment injector because the target extends the fragment base class; the presenter
	 * is fully built first.
	 */
	private SmallProgramSubFragment injectSmallProgramSubFragment(SmallProgramSubFragment instance)
	{
		BaseFragment_MembersInjector.injectMPresenter(instance, getSmallProgramSubPresenter());
		return instance;
	}

	public static final class Builder
	{
		private SmallProgramSubModule smallProgramSubModule;
		private AppComponent appComponent;

		private Builder()
		{
		}

		public Builder smallProgramSubModule(SmallProgramSubModule smallProgramSubModuleParam)
		{
			this.smallProgramSubModule = Preconditions.checkNotNull(smallProgramSubModuleParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam)
		{
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		/**
		 * build() throws IllegalStateException for whichever of the two requirements was never
		 * set, checking the module first.
		 */
		public SmallProgramSubComponent build()
		{
			Preconditions.checkBuilderRequirement(smallProgramSubModule, SmallProgramSubModule.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerSmallProgramSubComponent(smallProgramSubModule, appComponent);
		}
	}
}
