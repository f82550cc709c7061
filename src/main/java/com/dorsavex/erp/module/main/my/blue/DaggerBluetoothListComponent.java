/*
 * Wires the Bluetooth list screen. A Builder collects a BluetoothListModule and an AppComponent,
 * build checks that both were supplied, and inject then gives the activity a presenter. The
 * presenter gets its repository from the AppComponent first and its root view from the module
 * second. Nothing is cached, so each inject call creates a new presenter.
 */
package com.dorsavex.erp.module.main.my.blue;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

/**
 * <pre>
 *     desc   : 蓝牙管理
 * </pre>
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBluetoothListComponent implements BluetoothListComponent {
  private final DaggerBluetoothListComponent bluetoothListComponent = this;

  private final AppComponent appComponent;

  private final BluetoothListModule bluetoothListModule;

  private DaggerBluetoothListComponent(BluetoothListModule bluetoothListModule,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.bluetoothListModule = bluetoothListModule;
  }

  public static Builder builder() {
    return new Builder();
  }

  private BluetoothListPresenter bluetoothListPresenter() {
    // checkNotNullFromComponent throws if the AppComponent's repository() returns null, before any
    // presenter is built.
    return injectBluetoothListPresenter(BluetoothListPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(BluetoothListActivity activity) {
    injectBluetoothListActivity(activity);
  }

  private BluetoothListPresenter injectBluetoothListPresenter(BluetoothListPresenter instance) {
    // The root view comes from the module held by this component, which is the same module passed
    // to the Builder.
    BasePresenter_MembersInjector.injectMRootView(instance, BluetoothListModule_ProvideBluetoothListViewFactory.provideBluetoothListView(bluetoothListModule));
    return instance;
  }

  private BluetoothListActivity injectBluetoothListActivity(BluetoothListActivity instance) {
    // The presenter is fully built, root view included, before it is handed to the activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, bluetoothListPresenter());
    return instance;
  }

  public static final class Builder {
    private BluetoothListModule bluetoothListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder bluetoothListModule(BluetoothListModule bluetoothListModule) {
      this.bluetoothListModule = Preconditions.checkNotNull(bluetoothListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must be called first. A missing module or AppComponent makes build throw
     * instead of producing a component with a null dependency.
     */
    public BluetoothListComponent build() {
      Preconditions.checkBuilderRequirement(bluetoothListModule, BluetoothListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBluetoothListComponent(bluetoothListModule, appComponent);
    }
  }
}
