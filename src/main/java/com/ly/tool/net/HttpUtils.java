/*
 * Creates Retrofit services for the backend and turns their failures into replies. getService
 * resolves the base URL, rebuilds the shared Retrofit only when that URL changes, and adds the
 * user's token as a header on every request. BodyCallAdapterFactory serves two kinds of method.
 * One returns an ApiResponse type directly and runs at once on the calling thread. The other
 * returns Call of such a type and is wrapped in FailureAsBodyCall. In both cases an HTTP error, an
 * empty body or a network failure becomes an instance of the declared reply type, with code -1 and
 * a message, instead of an exception.
 */
package com.ly.tool.net;

import com.ly.tool.util.PublicUtil;
import com.ly.tool.util.UserStore;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求：后台地址取系统属性 backend.url，没有时取清单 meta-data BACKEND_URL
 */
public class HttpUtils {
    private static Retrofit retrofit;

    /**
     * synchronized stops two threads from building Retrofit at once, and keeps the URL check and
     * the swap together.
     */
    public static synchronized <T> T getService(Class<T> service) {
        String url = System.getProperty("backend.url");
        if (url == null || url.isEmpty()) {
            url = PublicUtil.metadata("BACKEND_URL");
        }
        // Retrofit requires a base URL ending in a slash; a value ending in api becomes api/.
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        // Compared with the normalized string, so a repeated URL reuses the existing client, and a
        // changed one gets a fresh client and Retrofit.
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
        // create returns a new proxy on each call. A proxy keeps the Retrofit it was made from,
        // even after a later call switches URLs.
        return retrofit.create(service);
    }

    /**
     * 同步接口（返回 ApiResponse 或其子类）：执行请求并返回结果；网络失败时返回 code -1，不抛出异常。
     * 协程接口（suspend，Retrofit 以 Call 请求适配）同样：失败时得到 code -1 的返回，不抛出异常
     */
    static class BodyCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Methods returning Call of a reply type take this branch. The upper bound also covers
            // wildcard arguments such as Call<? extends ApiResponse>.
            if (getRawType(returnType) == Call.class && returnType instanceof ParameterizedType) {
                Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
                Class<?> bodyRawType = getRawType(bodyType);
                if (!ApiResponse.class.isAssignableFrom(bodyRawType)) {
                    // Null tells Retrofit this factory does not handle the type, so other adapters
                    // are tried.
                    return null;
                }
                return new CallAdapter<Object, Call<Object>>() {
                    @Override
                    public Type responseType() {
                        // The converter parses the body type, not Call.
                        return bodyType;
                    }

                    @Override
                    public Call<Object> adapt(Call<Object> call) {
                        return new FailureAsBodyCall(call, bodyRawType);
                    }
                };
            }
            // Otherwise the method returns the reply type itself, as addCamera does, and the
            // request runs inside adapt.
            Class<?> rawType = getRawType(returnType);
            if (!ApiResponse.class.isAssignableFrom(rawType)) {
                return null;
            }
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    // returnType keeps its generic arguments, such as
                    // DataResponse<List<UserFeatureVO>>, so Gson fills data with the right element
                    // type.
                    return returnType;
                }

                @Override
                public Object adapt(Call<Object> call) {
                    try {
                        // Blocks the calling thread until the reply arrives. Catching Exception
                        // also turns conversion errors into a code -1 reply.
                        return bodyOrFailure(rawType, call.execute());
                    } catch (Exception e) {
                        return failure(rawType, NETWORK_FAILURE);
                    }
                }
            };
        }

        static final String NETWORK_FAILURE = "网络连接失败，请稍后重试";

        /** The body of a successful response, else a code -1 response of rawType. */
        static Object bodyOrFailure(Class<?> rawType, Response<Object> response) {
            // A 2xx reply with an empty body also counts as failure; a 500 reply gives a message
            // ending in 500.
            if (response.isSuccessful() && response.body() != null) {
                return response.body();
            }
            return failure(rawType, "服务器错误：" + response.code());
        }

        /**
         * Building the failure through the type's no-argument constructor lets the result match
         * the declared type. A type without such a constructor falls back to DataResponse.
         */
        static Object failure(Class<?> rawType, String message) {
            ApiResponse response;
            try {
                response = (ApiResponse) rawType.getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                response = new DataResponse<>();
            }
            // ApiResponse has no setters, so code and message are set as package fields.
            response.code = -1;
            response.message = message;
            return response;
        }
    }

    /**
     * 异步请求：网络失败或服务器错误时回调 code -1 的返回
     */
    static class FailureAsBodyCall implements Call<Object> {
        private final Call<Object> delegate;
        private final Class<?> rawType;

        FailureAsBodyCall(Call<Object> delegate, Class<?> rawType) {
            this.delegate = delegate;
            this.rawType = rawType;
        }

        @Override
        public void enqueue(Callback<Object> callback) {
            // Every outcome ends in onResponse with a successful Response whose body is either the
            // reply or a code -1 failure. The callback's onFailure is never called.
            delegate.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // Passing this wrapper rather than the inner call keeps the callback's call
                    // the same as the one it enqueued.
                    callback.onResponse(FailureAsBodyCall.this,
                            Response.success(BodyCallAdapterFactory.bodyOrFailure(rawType, response)));
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    // Network errors, and cancellation, arrive here and are both reported as
                    // NETWORK_FAILURE.
                    callback.onResponse(FailureAsBodyCall.this,
                            Response.success(BodyCallAdapterFactory.failure(rawType, BodyCallAdapterFactory.NETWORK_FAILURE)));
                }
            });
        }

        @Override
        public Response<Object> execute() throws IOException {
            return delegate.execute();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<Object> clone() {
            // The copy keeps rawType, so its failures are built the same way.
            return new FailureAsBodyCall(delegate.clone(), rawType);
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
