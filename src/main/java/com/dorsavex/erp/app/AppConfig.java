/*
 * Holds the app's server addresses and keys, and maps a persisted environment number to the base
 * API and payment URLs. Environment 0 selects the test servers and 1 and 2 the two official server
 * pairs; isOnline is true for 1 or 2. setEnvironment fills the mutable base URL fields, saves the
 * number through SPHelper and, on POS devices, points the payment SDK at a matching address.
 * getUnionKey joins four parts: the build config key, a computed number, a constant and a string
 * resource.
 */
package com.dorsavex.erp.app;

import com.blankj.utilcode.util.Utils;
import com.rennemex.jfpalpay.pos.RennemexEnvironment;
import com.dorsavex.erp.BuildConfig;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;

public class AppConfig {
    /**
     * Empty until setEnvironment runs, which App.onCreate triggers through initConfig.
     */
    public static String BASE_API_URL = "";
    public static String BASE_API_URL_PAYMENT = "";
    private static final String TEST_API_SERVER_PAYMENT = "https://test-open.pay.example/";
    private static final String OFFICIAL_API_SERVER_PAYMENT_80 = "http://test-open.pay.example/";
    private static final String OFFICIAL_API_SERVER_PAYMENT_443 = "https://open.pay.example/";


    private static final String TEST_API_SERVER = "http://test-app.shop.example/";
    private static final String OFFICIAL_API_SERVER_443 = "https://app.shop.example/";
    private static final String OFFICIAL_API_SERVER_80 = "https://iis-app.shop.example/";


    public static final String USER_AGREEMENT = "https://www.shop.example/protocol.html";
    public static final String PRIVACY_POLICY = "https://www.shop.example/private.html";
    public static final String URL_VIEW_MERCHANT_AGREEMENT = "https://www.shop.example/apply.html";

    // 银联的云闪付
    // 银联网关地址 (测试时指向本机的替身服务)
    public static String UNION_PAY = "https://qra.95516.com/pay/gateway";
    public static final String UNION_PAY_ = "https://qra.95516.com/pay/gateway/";

    //助手页面的更新日志
    public static final String URL_UPDATE_LOG = "https://www.shop.example/help/classListSpacil.html?id=1465609183873785856&title=更新日志&isApp=true";
    public static final String SIGN_AGENTNO = "YOUR_AGENT_NO";

    static final String BUGLY_APPID = "YOUR_BUGLY_APP_ID";
    public static final String DB_NAME = "qct_erp.db";


    public static final String SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";

    public static final String SDK_TEST_URL = "203.0.113.4:6066";
    public static final String SDK_OFFICIAL_URL = "203.0.113.1:6066";
    public static final String SDK_OFFICIAL_URL2 = "203.0.113.2:6066";
    public static final String SDK_OFFICIAL_URL3 = "203.0.113.3:6066";

    public static boolean isOnline() {
        return getEnvironment() == 1
                || getEnvironment() == 2;
    }

    /**
     * Re-applies the stored value so the static URL fields, which start empty, are filled at each
     * launch.
     */
    static void initConfig() {
        setEnvironment(getEnvironment());
    }

    public static String getUnionKey() {
        // The StringBuffer from getStr2 is appended as its text; getStr4 needs Utils to be
        // initialised because it reads a resource through Utils.getApp.
        return getStr1() + getStr2() + getStr3() + getStr4();
    }

    public static String getStr1() {
        return BuildConfig.APP_KEY;
    }

    public static StringBuffer getStr2() {
        int lcm = getGBS(6, 4);
        int sum = lcm;
        return new StringBuffer().append(sum);
    }

    public static String getStr3() {
        return "YOUR_KEY_PART";
    }

    // 返回a和b的最小公倍数加25，找不到时返回a*b
    public static int getGBS(int a, int b) {
        // Counts d up from 1 to a*b and returns the first common multiple plus 25, e.g. a=2, b=3
        // checks 1 through 6 and returns 6+25=31; if a or b is 0 the bound is 0, the loop never
        // runs and 0 is returned.
        int c = a * b;
        int d = 1;
        while (d <= c) {
            if ((d % a == 0) && (d % b == 0)) {
                return d + 25;
            }
            d += 1;
        }
        return c;
    }

    public static String getStr4() {
        return Utils.getApp().getResources().getString(R.string.bk4);
    }



    /**
     * A value outside 0 to 2 leaves both URLs unchanged but is still saved and passed on to the
     * SDK step.
     */
    public static void setEnvironment(int env) {
        switch (env) {
            case 2:
                BASE_API_URL = OFFICIAL_API_SERVER_80;
                BASE_API_URL_PAYMENT = OFFICIAL_API_SERVER_PAYMENT_80;
                break;
            case 1:
                BASE_API_URL = OFFICIAL_API_SERVER_443;
                BASE_API_URL_PAYMENT = OFFICIAL_API_SERVER_PAYMENT_443;
                break;
            case 0:
                BASE_API_URL = TEST_API_SERVER;
                BASE_API_URL_PAYMENT = TEST_API_SERVER_PAYMENT;
                break;
        }
        SPHelper.setEnvironment(env);

        if (SystemHelper.isPosDevice()) {
            settingSdkEnv(env);
        }
    }

    public static int getEnvironment() {
        return SPHelper.getEnvironment();
    }

    private static void settingSdkEnv(int env) {
        try {
            RennemexEnvironment sdkEnv = PayHelper.getRennemexEnvironment();
            boolean isOfficial = env == 1 || env == 2;
            if (isOfficial) {
                String url = sdkEnv.getPayURL();
                // Any stored address other than the second or third official one, including the
                // test address, falls through to default and becomes the first official address;
                // the second and third are kept as they are.
                switch (url) {
                    case SDK_OFFICIAL_URL:
                    default:
                        url = SDK_OFFICIAL_URL;
                        break;
                    case SDK_OFFICIAL_URL2:
                        url = SDK_OFFICIAL_URL2;
                        break;
                    case SDK_OFFICIAL_URL3:
                        url = SDK_OFFICIAL_URL3;
                        break;
                }
                sdkEnv.setPayURL(url);
                // Only official addresses are saved; App.initJFPay reads this saved value when the
                // environment is online.
                SPHelper.setSDKCurrentAddress(url);
            } else {
                sdkEnv.setPayURL(AppConfig.SDK_TEST_URL);
            }
        } catch (Throwable t) {
            // A null current URL makes the string switch throw; it is caught here like SDK errors,
            // leaving the SDK address unchanged.
            t.printStackTrace();
        }
    }
}
