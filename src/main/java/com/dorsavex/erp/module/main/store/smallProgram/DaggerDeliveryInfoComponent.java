/*
 * Wires a DeliveryInfoActivity to a new DeliveryInfoPresenter with Dagger's component pattern. The
 * Builder collects a DeliveryInfoModule and an AppComponent and rejects null for either. build()
 * passes both to the private constructor. On inject, the component asks AppComponent for its
 * repository, builds the presenter with it, sets the presenter's root view from the module, and
 * then stores the presenter in the activity. Every inject call creates a new presenter, because
 * nothing is cached between calls.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerDeliveryInfoComponent implements DeliveryInfoComponent
{
	private final DaggerDeliveryInfoComponent deliveryInfoComponent;
	private final AppComponent appComponent;

	/**
	 * Set once by the constructor and read each time a presenter is built, to supply its root
	 * view.
	 */
	private DeliveryInfoModule deliveryInfoModule;

	private DaggerDeliveryInfoComponent(
			DeliveryInfoModule deliveryInfoModuleParam,
			AppComponent appComponentParam
	)
	{
		this.deliveryInfoComponent = this;
		this.appComponent = appComponentParam;

		this.deliveryInfoModule = deliveryInfoModuleParam;
	}

	public static Builder builder()
	{
		return new Builder();
	}

	@Override
	public void inject(DeliveryInfoActivity deliveryinfoactivity)
	{
		injectDeliveryInfoActivity(deliveryinfoactivity);
	}

	/**
	 * checkNotNullFromComponent throws NullPointerException if AppComponent.repository() returns
	 * null, so a missing repository fails during injection rather than later inside the presenter.
	 */
	private DeliveryInfoPresenter getDeliveryInfoPresenter()
	{
		return injectDeliveryInfoPresenter(
				DeliveryInfoPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
	}

	/**
	 * The root view is assigned only after the constructor has run, so the presenter's constructor
	 * cannot use it.
	 */
	private DeliveryInfoPresenter injectDeliveryInfoPresenter(DeliveryInfoPresenter instance)
	{
		BasePresenter_MembersInjector.injectMRootView(
				instance,
				DeliveryInfoModule_ProvideDeliveryInfoViewFactory.provideDeliveryInfoView(deliveryInfoModule));
		return instance;
	}

	/**
	 * The presenter is complete, root view included, before the activity receives it.
	 */
	private DeliveryInfoActivity injectDeliveryInfoActivity(DeliveryInfoActivity instance)
	{
		BaseActivity_MembersInjector.injectMPresenter(instance, getDeliveryInfoPresenter());
		return instance;
	}

	public static final class Builder
	{
		private DeliveryInfoModule deliveryInfoModule;
		private AppComponent appComponent;

		private Builder()
		{
		}

		public Builder deliveryInfoModule(DeliveryInfoModule deliveryInfoModuleParam)
		{
			this.deliveryInfoModule = Preconditions.checkNotNull(deliveryInfoModuleParam);
			return this;
		}

		public Builder appComponent(AppComponent appComponentParam)
		{
			this.appComponent = Preconditions.checkNotNull(appComponentParam);
			return this;
		}

		/**
		 * checkBuilderRequirement throws IllegalStateException when a setter was never called, so
		 * both the module and the AppComponent must be supplied before build.
		 */
		public DeliveryInfoComponent build()
		{
			Preconditions.checkBuilderRequirement(deliveryInfoModule, DeliveryInfoModule.class);
			Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
			return new DaggerDeliveryInfoComponent(deliveryInfoModule, appComponent);
		}
	}
}
