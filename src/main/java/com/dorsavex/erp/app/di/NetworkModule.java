/*
 * Builds the HTTP stack: an OkHttpClient with 30-second timeouts and a token interceptor, and
 * three Retrofit instances on different base URLs that share the same Gson and RxJava2 setup
 * through createRetrofit. provideRepository takes all three, each chosen by its @Named qualifier,
 * and wraps them together with the module's Context in RepositoryImpl.
 */
package com.dorsavex.erp.app.di;

import android.content.Context;
import android.text.TextUtils;

import com.dorsavex.erp.app.AppConfig;
import com.dorsavex.erp.app.http.IRepository;
import com.dorsavex.erp.app.http.RepositoryImpl;
import com.dorsavex.erp.app.utils.SPHelper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络配置: 三个 Retrofit 分别对应 ERP 接口、支付接口和银联云闪付网关。
 * 基础地址在创建 Retrofit 时读取, 切换环境(AppConfig.setEnvironment)后重新注入即可生效。
 */
@Module
public class NetworkModule {
    /**
     * In seconds; used for the connect, read and write timeouts alike.
     */
    private static final long TIME_OUT = 30;

    private Context mContext;

    public NetworkModule(Context context) {
        this.mContext = context;
    }

    @Provides
    OkHttpClient.Builder provideOkHttpBuilder() {
        // A fresh builder for each call, so settings added in provideClient never carry over into
        // another client.
        return new OkHttpClient.Builder();
    }

    @Provides
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        return builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // 登录后每个请求带上 token
                        Request request = chain.request();
                        // Read on every request rather than when the client is built, so a token
                        // saved or cleared later applies to the next call without rebuilding the
                        // client; with no token the request goes out unchanged.
                        String token = SPHelper.getToken();
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    /**
     * ERP 接口
     */
    @Provides
    @Named("erp")
    Retrofit provideRetrofit(OkHttpClient client) {
        return createRetrofit(client, AppConfig.BASE_API_URL);
    }

    /**
     * 支付接口
     */
    @Provides
    @Named("payment")
    Retrofit providePaymentRetrofit(OkHttpClient client) {
        return createRetrofit(client, AppConfig.BASE_API_URL_PAYMENT);
    }

    /**
     * 银联云闪付网关 (请求地址由 @Url 传入)
     */
    @Provides
    @Named("unionPay")
    Retrofit provideUnionPayRetrofit(OkHttpClient client) {
        return createRetrofit(client, AppConfig.UNION_PAY_);
    }

    /**
     * None of these methods has a scope, so each injection of the repository builds its Retrofit
     * instances again.
     */
    @Provides
    IRepository provideRepository(@Named("erp") Retrofit retrofit, @Named("payment") Retrofit payRetrofit,
                                  @Named("unionPay") Retrofit unionPayRetrofit) {
        return new RepositoryImpl(mContext, retrofit, payRetrofit, unionPayRetrofit);
    }

    /**
     * Retrofit rejects a base URL that has a path not ending in a slash, so each AppConfig value
     * used here must end in one.
     */
    private Retrofit createRetrofit(OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
