package com.ly.tool.net;

import com.ly.tool.util.PublicUtil;
import com.ly.tool.util.UserStore;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求：后台地址取系统属性 backend.url，没有时取清单 meta-data BACKEND_URL
 */
public class HttpUtils {
    private static Retrofit retrofit;

    public static synchronized <T> T getService(Class<T> service) {
        String url = System.getProperty("backend.url");
        if (url == null || url.isEmpty()) {
            url = PublicUtil.metadata("BACKEND_URL");
        }
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", UserStore.getToken()).build()))
                    .build();
            retrofit = new Retrofit.Builder().baseUrl(url).client(client)
                    .addCallAdapterFactory(new BodyCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }

    /**
     * 同步接口（返回 ApiResponse 或其子类）：执行请求并返回结果；网络失败时返回 code -1，不抛出异常
     */
    static class BodyCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            Class<?> rawType = getRawType(returnType);
            if (!ApiResponse.class.isAssignableFrom(rawType)) {
                return null;
            }
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return returnType;
                }

                @Override
                public Object adapt(Call<Object> call) {
                    try {
                        Response<Object> response = call.execute();
                        if (response.isSuccessful() && response.body() != null) {
                            return response.body();
                        }
                        return failure(rawType, "服务器错误：" + response.code());
                    } catch (Exception e) {
                        return failure(rawType, "网络连接失败，请稍后重试");
                    }
                }
            };
        }

        private static Object failure(Class<?> rawType, String message) {
            ApiResponse response;
            try {
                response = (ApiResponse) rawType.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                response = new DataResponse<>();
            }
            response.code = -1;
            response.message = message;
            return response;
        }
    }
}
