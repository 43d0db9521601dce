/*
 * Works as an OkHttp interceptor that appends the logged-in user's token as a query parameter to
 * each outgoing request URL when a token is set, and otherwise passes the request on unchanged.
 */
package com.sc.wxyk.http;

import android.text.TextUtils;

import com.sc.wxyk.app.DemoApplication;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AddTokenInterceptor implements Interceptor {
    
    @Override
    public Response intercept(Chain chain) throws IOException {
        //chain 后续的拦截器类
        //添加token类，就先从这块获取原始请求:originalRequest
        Request originalRequest = chain.request();
        // The token is read on every request, so a login or logout takes effect from the next
        // call; a null or empty token adds nothing.
        if (TextUtils.isEmpty(DemoApplication.userLoginToken)) {
            return chain.proceed(originalRequest);
        } else {
            //添加token到url中，所以url应该是原始请求的url，,而不是用originalRequest.header()去获取
            HttpUrl.Builder builder = originalRequest.url()
                    .newBuilder()
                    .addEncodedQueryParameter("token", DemoApplication.userLoginToken);
            //将添加好的自定义的builder给构造成原始请求，将其它原始请求信息继续添加进来（不然其它原始数据就丢失了）
            Request add_token_request = originalRequest.newBuilder()
                    .url(builder.build())
                    .build();
            Response response = chain.proceed(add_token_request);
            return response;
        }
    }
}
