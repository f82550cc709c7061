/*
 * Holds a single shared instance that picks a device implementation of InteractiveListener from
 * the phone brand, loads it through loadJar and opens the device. loadRes must run first: it sets
 * up the preferences store that invoke writes to, then calls invoke. When no implementation loads,
 * adapter stays null and loadAid and loadRid do nothing.
 */
package com.rennemex.jfpalpay.pos.interactive;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.rennemex.jfpalpay.pos.base.BaseSdk;
import com.rennemex.jfpalpay.pos.config.PayConfig;
import com.rennemex.jfpalpay.pos.utils.EmvConfig;
import com.rennemex.jfpalpay.pos.utils.LogUtils;

public class PosInteractive extends BaseSdk {
	private static PosInteractive dx = null;
	private SharedPreferences sp = null;
	
	private InteractiveListener adapter = null;
	
	private PosInteractive() {
		sp = null;
		adapter = null;
	}

	/**
	 * Created lazily on first call; later calls return the same object.
	 */
	public static PosInteractive getInstance() {
		if (PosInteractive.dx == null)
			PosInteractive.dx = new PosInteractive();
		return PosInteractive.dx;
	}

	private final String DEF_VERSION = "0.0.0";

	private String getNativeVersion() {
		return this.DEF_VERSION;
	}

	/**
	 * 根据设备品牌查找对应的实现类名
	 */
	private String getPackageName() {
		// Each '&'-separated entry is a brand, an underscore, then the class name to load; a brand
		// with no entry gives the empty string.
		String mapingString = "SUNMI_com.walktech.mposlib.WalktechController&qcom_com.jifu.sdk.NewposController&LANDI_com.landicorp.jfSDK.LandiController&WALKPOS_com.walktech.mposlib.WalktechController";
		String os = Build.BRAND;
		String[] mapping = mapingString.split("&");
		for (String map : mapping)
			if (os.equals(map.split("_")[0]))
				return map.split("_")[1];
		return "";
	}

	/**
	 * 抽象类反射初始化
	 * 
	 * @param context
	 */
	private void invoke(Context context) {
		// The first element lists the constructor parameter types and the second the matching
		// arguments, here the application context, for loadJar.
		Object[] paras = new Object[2];
		
		paras[0] = new Class[] { Context.class };
		paras[1] = new Object[] { context.getApplicationContext() };
		
		try {
			this.sp.edit().putString("com.rennemex.jfpalpay.pos.res.version", this.getNativeVersion()).apply();
			this.adapter = loadJar(InteractiveListener.class, this.getPackageName(), paras);
			if (this.adapter == null)
				return;
			
	    	// A failure to open the device is ignored, so the loaded adapter is still kept.
	    	try {
	    		this.adapter.openDevice();
	    	} catch(Exception exp) {
	    		
	    	}
		} catch (Exception ex) {
			// Any other failure while recording the version or loading clears the adapter, so
			// callers see null.
			ex.printStackTrace();
			adapter = null;
		}
	}

	public InteractiveListener adapter() {
		return this.adapter;
	}
	
	public final void loadAid() {
		if (this.adapter != null) {
			// Each configured AID is loaded with an empty first argument.
			for (String key : EmvConfig.AID_LIST) {
				this.adapter.loadAID("", key);
			}
			LogUtils.info("load aid complete.");
		}
	}
	
	/**
	 * 加载设备实现并打开设备
	 * @param context
	 * @param t
	 * @throws IllegalAccessException
	 */
	public final void loadRes(Context context, PayConfig t) throws IllegalAccessException {
		// A null config throws an Error rather than a checked exception, and a null context throws
		// IllegalAccessException; either way nothing is loaded.
		if (t == null)
			throw new InstantiationError("实例化失败，操作非法.");
		
		if (context == null)
			throw new IllegalAccessException("No init SDK, RennemexPay.getInstance().init(context, t);");
		
		// Must be set before invoke, which writes the version into this store.
		this.sp = context.getSharedPreferences("com.rennemex.jfpalpay.pos.paysdkquickPass", Context.MODE_PRIVATE);
		this.invoke(context);
	}
	
	public final void loadRid() {
		if (this.adapter != null) {
			for (String key : EmvConfig.RID_LIST)
				this.adapter.loadRID(key);
			LogUtils.info("load rid complete.");
		}
	}
}
